package P4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableList.sortWith under a short name. */
public final class n_2 {
    private n_2() {
    }

    public static void D(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
