package io.sentry;

/** Stand-in for the crash reporter's options (no crash reporting service here): plain defaults. */
public class SentryOptions {
    private final SentryReplayOptions sessionReplay = new SentryReplayOptions();
    private final Object replayController = new Object();
    /**
     * Serializer and logger stay null in this stub; Sentry gives both non-null no-op defaults.
     */
    private ISerializer serializer;
    private T_2 logger;
    private String spotlightConnectionUrl;
    private long shutdownTimeoutMillis = 2000;

    public SentryReplayOptions getSessionReplay() {
        return sessionReplay;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public ISerializer getSerializer() {
        return serializer;
    }

    public T_2 getLogger() {
        return logger;
    }

    public Object getReplayController() {
        return replayController;
    }
}
