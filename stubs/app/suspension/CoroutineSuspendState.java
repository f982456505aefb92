package app.suspension;

/** Kotlin's COROUTINE_SUSPENDED marker as the code names it. */
public enum CoroutineSuspendState {
    COROUTINE_SUSPENDED
}
