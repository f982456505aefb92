package useragent;

import java.util.Set;

/** Firebase's DefaultUserAgentPublisher: the library versions and the global registry. */
public final class VersionPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
