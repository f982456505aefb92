package keystore;

/** Stand-in for the security library's master key: only its scheme is kept, no key store exists here. */
public final class StoreKey {
    public final int keyScheme;

    public StoreKey(int keyScheme) {
        this.keyScheme = keyScheme;
    }
}
