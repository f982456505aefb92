package lists;

import java.util.List;

/** Kotlin's CollectionsKt.build for a list made with builders.BuildableList. */
public final class ListOps {
    private ListOps() {
    }

    public static List build(List list) {
        return list;
    }
}
