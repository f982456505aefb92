package io.sentry.util;

import io.sentry.q_2;

import java.util.concurrent.locks.ReentrantLock;

/** Sentry's AutoClosableReentrantLock: a() locks and returns the token that unlocks. */
public final class AutoClosableReentrantLock extends ReentrantLock {
    public q_2 a() {
        lock();
        return this::unlock;
    }
}
