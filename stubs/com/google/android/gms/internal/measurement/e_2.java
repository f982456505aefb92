package com.google.android.gms.internal.measurement;

/** Play services measurement's boolean value under a short name. */
public final class e_2 extends n_2 {
    public final Boolean value;

    public e_2(Boolean value) {
        this.value = value;
    }
}
