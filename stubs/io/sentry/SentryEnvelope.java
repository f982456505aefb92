package io.sentry;

/** Sentry's SentryEnvelope (only its type is named). */
public final class SentryEnvelope {
}
