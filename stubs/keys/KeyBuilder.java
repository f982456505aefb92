package keys;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import keystore.StoreKey;

/** Stand-in for the security library's master key builder (no Android key store here). */
public final class KeyBuilder {
    public final Context context;
    public KeyGenParameterSpec keyGenParameterSpec;
    public int keyScheme;

    public KeyBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public StoreKey build() {
        return new StoreKey(keyScheme);
    }
}
