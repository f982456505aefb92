package com.google.android.gms.internal.measurement;

import java.util.List;

/** Play services measurement's named list value under a short name. */
public final class o_2 extends n_2 {
    public final String name;
    public final List<n_2> values;

    public o_2(String name, List<n_2> values) {
        this.name = name;
        this.values = values;
    }
}
