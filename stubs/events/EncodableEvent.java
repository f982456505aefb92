package events;

/** Firebase transport's encodable event (only its type is named). */
public final class EncodableEvent {
}
