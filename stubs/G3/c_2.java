package G3;

/** Stands in for a merged library's component holder (a static slot of EntityInserter); no job reaches it. */
public final class c_2 {
}
