package app.shadow;

/** Material's path listener for shadows: owner is the drawable's shadow state. */
public final class ShadowCallback {
    public final Object owner;

    public ShadowCallback(Object owner) {
        this.owner = owner;
    }
}
