package ordinals;

/**
 * The key-scheme switch map of the security library: scheme values count from 1 (AES256_GCM),
 * ordinals from 0.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int scheme) {
        return scheme - 1;
    }
}
