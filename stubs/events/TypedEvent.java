package events;

/** A library's event carrying its type. */
public final class TypedEvent {
    public int type;
}
