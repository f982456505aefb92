package enumutil;

import enumentries.EnumEntryList;

/** Stand-in for Kotlin's enumEntries(values()): builds an enum's entries list. */
public final class EnumEntryUtil {
    private EnumEntryUtil() {
    }

    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] values) {
        return new EnumEntryList<>(values);
    }
}
