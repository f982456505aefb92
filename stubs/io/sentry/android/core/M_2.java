package io.sentry.android.core;

import android.util.Log;

import io.sentry.SentryLevel;

/** Sentry's logcat adapter: logs to logcat; a = add as breadcrumb (kept nowhere here). */
public final class M_2 {
    private M_2() {
    }

    public static void a(String tag, SentryLevel level, String message, Throwable throwable) {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void j(String tag, String message) {
        Log.w(tag, message);
    }

    public static void k(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
