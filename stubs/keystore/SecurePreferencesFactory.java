package keystore;

import android.content.Context;

import secureprefs.SharedPreferences2;

/**
 * Stand-in for the encrypted preferences factory: without a key store the preferences are the
 * SharedPreferences2 stand-in over a plain preferences file.
 */
public final class SecurePreferencesFactory {
    private SecurePreferencesFactory() {
    }

    public static SharedPreferences2 create(Context context, StoreKey key) {
        return new SharedPreferences2(context.getSharedPreferences("secure_app_preferences", Context.MODE_PRIVATE));
    }
}
