package util;

import android.app.Activity;

import access.AccessManager;

/** The drawer's premium item: opens the premium popup. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static void launch(Activity activity) {
        AccessManager.handleLocked(activity);
    }
}
