package com.google.gson.internal;

import inject.ValueProvider;

/** Firebase components' deferred handler under a short name: handed the provider once it is given. */
public interface d_2 {
    void handle(ValueProvider provider);
}
