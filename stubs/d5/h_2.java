package d5;

/** Kotlin's Intrinsics under a short name. */
public final class h_2 extends app.runtime.Intrinsics {
    private h_2() {
    }
}
