package app.util;

import app.collections.IntList;

import kotlin.collections.CollectionsKt;

/** Kotlin's Collection<Int>.toIntArray() as the code names it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] toIntArray(IntList list) {
        return CollectionsKt.toIntArray(list);
    }
}
