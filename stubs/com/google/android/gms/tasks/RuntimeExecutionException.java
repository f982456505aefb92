package com.google.android.gms.tasks;

/** Play services' RuntimeExecutionException (the tasks library is not on the class path). */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
