package app.fallback;

import app.json.FallbackEncoder;

/** Firebase encoders' default fallback: fails for a type with no encoder. */
public final class DefaultEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder(0);

    private DefaultEncoder() {
    }
}
