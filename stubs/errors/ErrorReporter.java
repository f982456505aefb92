package errors;

import logging.ExceptionLogger;

/** Stand-in for the crash reporter's capture call as the Kotlin code names it: see ExceptionLogger. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        ExceptionLogger.log(throwable);
    }
}
