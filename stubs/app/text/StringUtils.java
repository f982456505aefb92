package app.text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence contains(other, ignoreCase) and isBlank under the names the code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
