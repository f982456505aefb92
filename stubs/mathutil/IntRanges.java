package mathutil;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn for ints. */
public final class IntRanges {
    private IntRanges() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
