package runtime;

import java.util.Set;

/** Firebase components' ComponentContainer. */
public interface ComponentContainer {
    Set setOf(Class type);
}
