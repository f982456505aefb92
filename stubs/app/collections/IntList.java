package app.collections;

import java.util.ArrayList;

/** AndroidX collection's MutableIntList as the code names it. */
public final class IntList extends ArrayList<Integer> {
}
