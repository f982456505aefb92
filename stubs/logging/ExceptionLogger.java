package logging;

import android.util.Log;

/**
 * Stand-in for the crash reporter's capture call: an exception handed to it is written to the
 * Android log and kept no further.
 */
public final class ExceptionLogger {
    private static final String TAG = "VetMeMo";

    private ExceptionLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }
}
