package app.shape;

/** Material's shadow compat operation base. */
public abstract class ShadowOperation {
}
