package builders;

import java.util.ArrayList;

/** Kotlin's ListBuilder as the code names it. */
public final class BuildableList extends ArrayList<Object> {
    public BuildableList(int capacity) {
        super(capacity);
    }
}
