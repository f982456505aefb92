package components;

import inject.ValueProvider;

/** Firebase components' OptionalProvider: the provider once given, and the handler waiting for it. */
public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ValueProvider delegate = EMPTY;
    public com.google.gson.internal.d_2 handler;
}
