package io.sentry;

/** Sentry's options holder under a short name: q() gives the options. */
public interface v1_2 {
    SentryOptions q();
}
