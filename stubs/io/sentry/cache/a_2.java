package io.sentry.cache;

import io.sentry.SentryOptions;

/** Sentry's CacheUtils under a short name (no cache directory here: nothing is stored). */
public final class a_2 {
    private a_2() {
    }

    public static void d(SentryOptions options, Object value, String dirName, String fileName) {
    }
}
