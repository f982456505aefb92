package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/** Play services measurement's map value under a short name: j puts an entry. */
public final class k_2 extends n_2 {
    public final HashMap<String, n_2> values = new HashMap<>();

    public void j(String key, n_2 value) {
        values.put(key, value);
    }
}
