package access;

import android.app.Activity;

import app.preferences.PreferencesHolder;
import app.util.SupportUtils;

/** The premium check: unlocked while the stored subscription end lies after now. */
public final class AccessManager {
    private AccessManager() {
    }

    public static boolean isUnlocked() {
        PreferencesHolder holder = PreferencesHolder.INSTANCE;
        return holder.preferences != null
                && holder.preferences.getLong(PreferencesHolder.SUBSCRIPTION_END, 0L) > System.currentTimeMillis();
    }

    /** Opens the premium popup. */
    public static void handleLocked(Activity activity) {
        SupportUtils.openPremiumPopup(activity);
    }
}
