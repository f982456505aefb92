package com.google.android.gms.internal.play_billing;

/** A merged library's string-builder helper under a short name. */
public final class t1_2 {
    private t1_2() {
    }

    public static StringBuilder k(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
