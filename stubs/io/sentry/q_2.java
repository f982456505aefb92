package io.sentry;

/** Sentry's ISentryLifecycleToken under a short name: closing it releases the lock. */
public interface q_2 extends AutoCloseable {
    @Override
    void close();
}
