package io.sentry.cache;

import io.sentry.SentryOptions;
import io.sentry.util.LazyEvaluator;

/** Sentry's PersistingScopeObserver under a short name: a options, b the breadcrumb queue file, a(name) removes a cached file (none are kept here). */
public final class f_2 {
    public SentryOptions a;
    public LazyEvaluator b;

    public void a(String fileName) {
    }
}
