package io.sentry;

/** Sentry's event handler under a short name. */
public interface p_2 {
    void e(y2_2 argument);
}
