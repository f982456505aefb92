package io.sentry.protocol;

/** Sentry's replay id under a short name (only its type is named). */
public final class t_2 {
}
