package io.sentry.android.core.performance;

/** Stand-in for Sentry's time span: s start and t stop uptime (ms), q its description. */
public final class TimeSpan {
    public long s;
    public long t;
    public String q;

    public void c(long uptimeMillis) {
        s = uptimeMillis;
    }
}
