package io.sentry.util;

/** Sentry's LazyEvaluator: a() gives the value. */
public interface LazyEvaluator {
    Object a();
}
