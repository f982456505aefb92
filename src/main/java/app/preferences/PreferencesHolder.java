package app.preferences;

import secureprefs.SharedPreferences2;

/**
 * The one holder of the app's secure preferences (opening count, tutorial flag, historic data,
 * subscription end). VetMeMoApp sets preferences at start; every caller reads this store.
 */
public final class PreferencesHolder {
    public static final PreferencesHolder INSTANCE = new PreferencesHolder();
    public static final PreferencesHolder instance = INSTANCE;

    /** Key of the subscription end, in milliseconds since the epoch. */
    public static final String SUBSCRIPTION_END = "SHARED_PREF_SUBSCRIPTION_END";

    public SharedPreferences2 preferences;

    private PreferencesHolder() {
    }

    /** Stores the end of the premium subscription; nothing is stored before preferences are set. */
    public final void savePremiumExpiry(long endMillis) {
        if (preferences != null) {
            preferences.edit().putLong(SUBSCRIPTION_END, endMillis).apply();
        }
    }
}
