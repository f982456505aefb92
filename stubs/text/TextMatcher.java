package text;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) under the name the code uses. */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
