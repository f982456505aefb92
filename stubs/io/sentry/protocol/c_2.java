package io.sentry.protocol;

/** Sentry's Contexts under a short name (only its type is named). */
public final class c_2 {
}
