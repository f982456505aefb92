package io.sentry;

/** Sentry's SpanContext under a short name: q trace id, r span id. */
public final class C2_2 {
    public Object q;
    public Object r;
}
