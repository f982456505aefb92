package network;

import android.app.Activity;

import access.AccessManager;

/** Premium gates read under other names: each is the premium check of AccessManager. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isAvailable() {
        return AccessManager.isUnlocked();
    }

    public static boolean isEnabled() {
        return AccessManager.isUnlocked();
    }

    public static boolean isConnected() {
        return AccessManager.isUnlocked();
    }

    public static void showUnavailable(Activity activity) {
        AccessManager.handleLocked(activity);
    }
}
