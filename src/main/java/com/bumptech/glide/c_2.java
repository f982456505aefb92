package com.bumptech.glide;

import com.beldatix.vetmemoddx.VetMeMoApp;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import messaging.MessagingManager;

/** o() is the app's billing manager; G is Kotlin's until(). */
public final class c_2 {
    private c_2() {
    }

    public static MessagingManager o() {
        return VetMeMoApp.appRegistry;
    }

    public static IntRange G(int from, int to) {
        return RangesKt.until(from, to);
    }
}
