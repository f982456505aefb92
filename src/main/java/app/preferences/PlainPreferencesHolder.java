package app.preferences;

import android.content.SharedPreferences;

/**
 * Holds the app's plain preferences ("app_preferences"), set by VetMeMoApp at start; the secure
 * ones are in PreferencesHolder.
 */
public final class PlainPreferencesHolder {
    public static SharedPreferences preferences;

    private PlainPreferencesHolder() {
    }

    public static SharedPreferences get() {
        return preferences;
    }
}
