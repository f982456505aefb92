package store;

/** Firebase transport's event store Function. */
public interface StoreFunction {
    Object apply(Object value);
}
