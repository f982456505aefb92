package io.sentry.android.ndk;

import io.sentry.SentryOptions;
import io.sentry.ndk.NativeScope;

/** Sentry NDK's scope observer under a short name: a options, b native scope. */
public final class b_2 {
    public SentryOptions a;
    public NativeScope b;
}
