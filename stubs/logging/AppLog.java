package logging;

import android.util.Log;

/** Stand-in for the app's debug log call: the message goes to the Android log. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        Log.d("VetMeMo", message);
    }
}
