package io.sentry.cache.tape;

import io.sentry.Breadcrumb;

import java.io.IOException;

/** Sentry's object queue file under a short name: l adds an item. */
public interface f_2 {
    void l(Breadcrumb item) throws IOException;
}
