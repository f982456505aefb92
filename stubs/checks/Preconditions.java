package checks;

/** Play services' Preconditions.checkState, message first as the code calls it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
