package com.google.android.gms.internal.measurement;

/** Play services measurement's number value under a short name. */
public final class g_2 extends n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }
}
