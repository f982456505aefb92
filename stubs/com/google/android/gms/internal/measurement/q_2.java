package com.google.android.gms.internal.measurement;

/** Play services measurement's string value under a short name. */
public final class q_2 extends n_2 {
    public final String value;

    public q_2(String value) {
        this.value = value;
    }
}
