package io.sentry.android.replay.viewhierarchy;

import io.sentry.android.replay.s_2;

/** Sentry replay's view hierarchy root under a short name: a walks it with a visitor (no nodes here). */
public final class f_2 {
    public void a(s_2 visitor) {
    }
}
