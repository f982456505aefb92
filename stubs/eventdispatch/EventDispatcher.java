package eventdispatch;

import events.TypedEvent;

/** A library's event dispatcher. */
public interface EventDispatcher {
    void dispatch(TypedEvent event);
}
