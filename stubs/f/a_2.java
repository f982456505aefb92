package f;

/** AndroidX's Preconditions.checkNotNull(value, message) under a short name. */
public final class a_2 {
    private a_2() {
    }

    public static Object e(Object value, String message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
}
