package app.lang;

/** Kotlin's NotImplementedError as Room's generated code throws it for a member it never implements. */
public final class StubException extends RuntimeException {
}
