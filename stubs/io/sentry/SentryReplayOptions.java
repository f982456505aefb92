package io.sentry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the crash reporter's session replay options: the view classes to mask or unmask, none by default. */
public final class SentryReplayOptions {
    private final Set<String> maskViewClasses = new CopyOnWriteArraySet<>();
    private final Set<String> unmaskViewClasses = new CopyOnWriteArraySet<>();

    public Set<String> getMaskViewClasses() {
        return maskViewClasses;
    }

    public Set<String> getUnmaskViewClasses() {
        return unmaskViewClasses;
    }
}
