package app.messaging;

/** Play services' task body (a Callable). */
public interface PendingResult {
    Object compute() throws Exception;
}
