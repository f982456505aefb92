package k5;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence functions under short names: P = contains, W = isBlank, e0 = split, i0 = trim. */
public final class f_2 {
    private f_2() {
    }

    public static boolean P(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean W(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List e0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
