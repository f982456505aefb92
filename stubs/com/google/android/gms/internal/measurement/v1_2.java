package com.google.android.gms.internal.measurement;

import java.util.List;

/** Play services measurement's entity proto under a short name: x its one-based type, then the has/get pairs of its fields. */
public interface v1_2 {
    int x();

    boolean r();

    String s();

    boolean v();

    double w();

    boolean t();

    boolean u();

    List<v1_2> p();

    String q();
}
