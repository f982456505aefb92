package io.sentry.util;

/** Sentry's Platform under a short name: a is true on Android. */
public final class h_2 {
    public static final boolean a = "The Android Project".equals(System.getProperty("java.vendor"));

    private h_2() {
    }
}
