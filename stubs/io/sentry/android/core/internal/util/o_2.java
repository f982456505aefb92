package io.sentry.android.core.internal.util;

import android.view.Choreographer;

/** Sentry's frame metrics collector under a short name: z its Choreographer. */
public final class o_2 {
    public Choreographer z;
}
