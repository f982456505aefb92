package instances;

import runtime.ComponentContainer;

/** Firebase components' factory of an instance from the container. */
public interface InstanceFactory {
    Object create(ComponentContainer container);
}
