package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

/** Holds the app's plain preferences ("app_preferences"), set by VetMeMoApp at start. */
public final class F1_2 {
    public static SharedPreferences r;

    private F1_2() {
    }

    public static SharedPreferences r() {
        return r;
    }
}
