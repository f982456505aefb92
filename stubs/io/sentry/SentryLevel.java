package io.sentry;

/** Sentry's SentryLevel (no crash reporting service here). */
public enum SentryLevel {
    DEBUG,
    ERROR
}
