package k5;

import kotlin.text.StringsKt;

/** Kotlin's String.prependIndent() under a short name. */
public final class g_2 {
    private g_2() {
    }

    public static String F(String text) {
        return StringsKt.prependIndent(text, "    ");
    }
}
