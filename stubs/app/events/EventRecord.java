package app.events;

/** Firebase transport's log event type (only its class is named). */
public final class EventRecord {
}
