package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault(10) under the name the code uses: a collection's size, else 10. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
