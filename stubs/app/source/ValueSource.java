package app.source;

/** A merged library's value source type, only tested with instanceof; no job reaches it. */
public interface ValueSource {
}
