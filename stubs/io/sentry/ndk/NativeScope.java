package io.sentry.ndk;

/** Sentry NDK's native scope (no native library here: the calls do nothing). */
public final class NativeScope {
    public static void nativeAddBreadcrumb(String level, String message, String category, String type, String timestamp, String data) {
    }

    public static void nativeSetTrace(String traceId, String spanId) {
    }
}
