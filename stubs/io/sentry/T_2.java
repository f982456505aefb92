package io.sentry;

/** Sentry's ILogger under a short name. */
public interface T_2 {
    void p(SentryLevel level, String message, Throwable throwable);

    void f(SentryLevel level, String message, Object... args);

    void l(SentryLevel level, Throwable throwable, String message);
}
