package X4;

/** Kotlin's platform API version, unknown here. */
public final class a_2 {
    public static final Integer a = null;

    private a_2() {
    }
}
