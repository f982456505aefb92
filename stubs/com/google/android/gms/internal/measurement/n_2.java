package com.google.android.gms.internal.measurement;

/** Play services measurement's script value under a short name; h, i, o its fixed values. */
public class n_2 {
    public static final n_2 h = new n_2();
    public static final n_2 i = new n_2();
    public static final n_2 o = new n_2();
}
