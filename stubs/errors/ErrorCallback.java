package errors;

/** Stand-in for a library error callback (compile only: no job reaches it). */
public interface ErrorCallback {
    void onError(Throwable error);
}
