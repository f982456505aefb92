package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

/** u checks a coroutine step's incoming result: a failure is thrown on. */
public final class b2_2 {
    private b2_2() {
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
