package io.sentry.android.replay;

import android.graphics.Bitmap;

/** Sentry replay's ScreenshotRecorderCallback: R receives a captured frame. */
public interface ScreenshotRecorderCallback {
    void R(Bitmap bitmap);
}
