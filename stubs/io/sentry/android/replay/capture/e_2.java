package io.sentry.android.replay.capture;

/** Sentry replay's CaptureStrategy under a short name: m sets the current segment. */
public interface e_2 {
    void m(int segmentId);
}
