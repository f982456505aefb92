package app.continuations;

/** The continuation a coroutine block is created with; the blocks here finish without suspending. */
public interface Continuation {
}
