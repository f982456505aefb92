package text;

import kotlin.text.StringsKt;

/** Kotlin's String.replace(old, new) and startsWith(prefix) under the names the code uses. */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
