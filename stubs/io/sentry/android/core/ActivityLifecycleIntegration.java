package io.sentry.android.core;

import io.sentry.h0_2;

/** Sentry's activity lifecycle integration: i finishes a span with its time-to-display span (none are kept here). */
public final class ActivityLifecycleIntegration {
    public static void i(h0_2 span, h0_2 ttidSpan) {
    }
}
