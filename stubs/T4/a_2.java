package T4;

/** Kotlin's COROUTINE_SUSPENDED marker under a short name. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
