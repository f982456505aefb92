package mapping;

/** Firebase transport's Function. */
public interface Mapper {
    Object apply(Object value);
}
