package combinerui;

/** The combiner screen's content holder; ActivityCombiner declares a field of it and reads nothing from it. */
public final class CombinerContent {
}
