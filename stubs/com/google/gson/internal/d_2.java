package com.google.gson.internal;

/** Firebase components' deferred handler under a short name (only its type is named). */
public final class d_2 {
}
