package io.sentry;

/** Sentry's IHub under a short name: j flushes within a timeout (ms). */
public interface d0_2 {
    void j(long timeoutMillis);
}
