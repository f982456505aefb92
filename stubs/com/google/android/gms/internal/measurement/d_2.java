package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** Play services measurement's list value under a short name: o its length, q puts a value at an index. */
public final class d_2 extends n_2 {
    public final ArrayList<n_2> values = new ArrayList<>();

    public int o() {
        return values.size();
    }

    public void q(int index, n_2 value) {
        values.add(index, value);
    }
}
