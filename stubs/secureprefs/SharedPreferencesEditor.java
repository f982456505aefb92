package secureprefs;

import android.content.SharedPreferences;

import java.util.Set;

/** The editor of SharedPreferences2: hands every change on to the plain editor. */
public final class SharedPreferencesEditor implements SharedPreferences.Editor {
    private final SharedPreferences.Editor backing;

    public SharedPreferencesEditor(SharedPreferences.Editor backing) {
        this.backing = backing;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        backing.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        backing.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        backing.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        backing.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        backing.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        backing.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        backing.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        backing.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return backing.commit();
    }

    @Override
    public void apply() {
        backing.apply();
    }
}
