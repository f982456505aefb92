package io.sentry.android.replay;

import android.graphics.Bitmap;

import io.sentry.SentryOptions;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sentry replay's ScreenshotRecorder under a short name: y frame bitmap, A lazy matrix, r options, u callback, D/B frame flags. */
public final class u_2 {
    public Bitmap y;
    public Object A;
    public SentryOptions r;
    public ScreenshotRecorderCallback u;
    public final AtomicBoolean D = new AtomicBoolean();
    public final AtomicBoolean B = new AtomicBoolean();
}
