package app.clock;

/** Firebase's system clock singleton. */
public final class Clock {
    public static Clock instance;
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
