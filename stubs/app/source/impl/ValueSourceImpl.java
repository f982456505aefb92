package app.source.impl;

/** A merged library's value source implementation, only tested with instanceof; no job reaches it. */
public final class ValueSourceImpl implements app.source.ValueSource {
}
