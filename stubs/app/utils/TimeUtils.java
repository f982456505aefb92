package app.utils;

import app.clock.Clock;

import java.util.regex.Pattern;

/** Firebase installations' Utils singleton: the API key format and the clock it reads. */
public final class TimeUtils {
    public static final Pattern PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TimeUtils instance;
    public final Clock clock;

    public TimeUtils(Clock clock) {
        this.clock = clock;
    }
}
