package inject;

/** Firebase components' Provider. */
public interface ValueProvider {
    Object get();
}
