package app.events;

/** Firebase transport's batched log event type (only its class is named). */
public final class EventEnvelope {
}
