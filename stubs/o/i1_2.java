package o;

/** Stands in for a merged library's dependency set (EntityInserter.initialize); no job reaches it. */
public final class i1_2 {
}
