package L;

/** AndroidX ResourcesCompat's per-thread TypedValue cache under a short name. */
public final class k_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private k_2() {
    }
}
