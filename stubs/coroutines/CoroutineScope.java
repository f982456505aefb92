package coroutines;

/** kotlinx.coroutines.CoroutineScope as the app's coroutine blocks receive it. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
