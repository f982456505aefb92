package checks;

import androidx.core.util.Preconditions;

/** Kotlin's parameter/equality checks and AndroidX's non-negative check under the names the code calls. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int checkNonNegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
