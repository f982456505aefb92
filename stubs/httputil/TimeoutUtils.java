package httputil;

import java.util.concurrent.TimeUnit;

/** OkHttp's duration check under the name the code uses: a timeout in seconds as milliseconds. */
public final class TimeoutUtils {
    private TimeoutUtils() {
    }

    public static int checkDuration(long seconds) {
        return (int) TimeUnit.SECONDS.toMillis(seconds);
    }
}
