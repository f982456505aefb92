package lazy;

/** Kotlin's Lazy. */
public interface LazyValue {
    Object getValue();
}
