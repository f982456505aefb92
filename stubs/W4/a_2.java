package W4;

import java.lang.reflect.Method;

/** Kotlin's reflective Throwable.addSuppressed for old platforms; unused on this one. */
public final class a_2 {
    public static final Method a = null;

    private a_2() {
    }
}
