package config;

/** Stand-in for Play billing's pending-purchases parameters handed to the client builder. */
public final class ListenerConfig {
    public final int flags;

    public ListenerConfig(int flags) {
        this.flags = flags;
    }
}
