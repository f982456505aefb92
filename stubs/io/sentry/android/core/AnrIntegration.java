package io.sentry.android.core;

import io.sentry.util.AutoClosableReentrantLock;

/** Sentry's ANR integration: s its lock, r closed; d starts the watchdog (no watchdog here). */
public final class AnrIntegration {
    public final AutoClosableReentrantLock s = new AutoClosableReentrantLock();
    public boolean r;

    public void d(SentryAndroidOptions options) {
    }
}
