package io.sentry.android.replay;

import android.graphics.Canvas;

import java.util.List;

/** Sentry replay's view node visitor under a short name: recorder, collected items, canvas. */
public final class s_2 {
    public final u_2 recorder;
    public final List items;
    public final Canvas canvas;

    public s_2(u_2 recorder, List items, Canvas canvas) {
        this.recorder = recorder;
        this.items = items;
        this.canvas = canvas;
    }
}
