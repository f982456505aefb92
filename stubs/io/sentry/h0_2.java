package io.sentry;

/** Sentry's transaction under a short name (only its type is named). */
public final class h0_2 {
}
