package components;

import java.util.HashSet;
import java.util.Set;

/** Firebase components' LazySet: values once resolved, providers queued until then. */
public final class LazyProviderSet {
    public Set values;
    public final Set pendingProviders = new HashSet();
}
