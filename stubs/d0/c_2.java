package d0;

/** AndroidX emoji2's signature helper for API 28 and later. */
public final class c_2 extends io.sentry.hints.i {
    public c_2(int kind) {
        super(kind);
    }
}
