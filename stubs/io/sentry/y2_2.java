package io.sentry;

/** Sentry's event argument under a short name (only its type is named). */
public final class y2_2 {
}
