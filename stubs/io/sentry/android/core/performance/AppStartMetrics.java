package io.sentry.android.core.performance;

import android.app.Application;

/** Stand-in for Sentry's app start metrics: keeps the application onCreate span in memory only. */
public final class AppStartMetrics {
    public static final AppStartMetrics F = new AppStartMetrics();
    public final TimeSpan u = new TimeSpan();
    public Application application;

    public static AppStartMetrics getInstance() {
        return F;
    }

    public void f(Application app) {
        application = app;
    }
}
