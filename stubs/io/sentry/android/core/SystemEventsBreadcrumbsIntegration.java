package io.sentry.android.core;

/** Sentry's system events integration: d registers its receiver (no receiver here). */
public final class SystemEventsBreadcrumbsIntegration {
    public void d(SentryAndroidOptions options) {
    }
}
