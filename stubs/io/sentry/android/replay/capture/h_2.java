package io.sentry.android.replay.capture;

/** Sentry replay's base capture strategy under a short name. */
public abstract class h_2 implements e_2 {
}
