package io.sentry.android.core;

import io.sentry.SentryOptions;

/** Sentry's Android options. */
public final class SentryAndroidOptions extends SentryOptions {
}
