package transform;

/** Firebase transport's Transformer. */
public interface Transformer {
    Object apply(Object value);
}
