package io.sentry;

import java.util.Date;

import j$.util.concurrent.ConcurrentHashMap;

/** Sentry's Breadcrumb: a() its time, t message, u type, w category, v data, y level. */
public final class Breadcrumb {
    public final Date timestamp = new Date();
    public String t;
    public String u;
    public String w;
    public final ConcurrentHashMap v = new ConcurrentHashMap();
    public SentryLevel y;

    public Date a() {
        return timestamp;
    }
}
