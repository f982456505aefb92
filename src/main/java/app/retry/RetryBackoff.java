package app.retry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.clock.Clock;
import app.utils.TimeUtils;

/** Tracks consecutive failures and blocks requests until a backoff window elapses. */
public final class RetryBackoff {
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final TimeUtils delayHelper;
    public int failureCount;
    public long blockedUntil;

    public RetryBackoff() {
        if (Clock.instance == null) {
            // Reading the field loads TimeUtils before the clock is created.
            Pattern pattern = TimeUtils.PATTERN;
            Clock.instance = new Clock(1);
        }
        Clock clock = Clock.instance;
        if (TimeUtils.instance == null) {
            TimeUtils.instance = new TimeUtils(clock);
        }
        this.delayHelper = TimeUtils.instance;
    }

    /** Updates backoff state from a response; 2xx/401/404 reset, everything else records a failure. */
    public final synchronized void recordResponse(int status) {
        if ((status >= 200 && status < 300) || status == 401 || status == 404) {
            reset();
        } else {
            failureCount++;
            long delay = computeDelay(status);
            blockedUntil = System.currentTimeMillis() + delay;
        }
    }

    /** True when a request may be attempted right now. */
    public final synchronized boolean isAvailable() {
        return failureCount == 0 || System.currentTimeMillis() > blockedUntil;
    }

    public final synchronized void reset() {
        failureCount = 0;
    }

    public final synchronized long computeDelay(int status) {
        boolean constrained = status == 429 || (status >= 500 && status < 600);
        if (!constrained) {
            return DEFAULT_DELAY_MILLIS;
        }

        double exponential = Math.pow(2, failureCount);
        double jitter = Math.random() * 1000.0;
        return (long) Math.min(exponential + (long) jitter, MAX_DELAY_MILLIS);
    }
}
