package io.sentry.util;

/** Sentry's shared report helper under a short name (no members are called). */
public final class f_2 {
}
