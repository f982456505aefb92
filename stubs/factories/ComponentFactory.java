package factories;

import runtime.ComponentContainer;

/** Firebase components' ComponentFactory. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
