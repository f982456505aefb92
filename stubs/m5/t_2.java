package m5;

/** The coroutine scope under a short name. */
public interface t_2 extends coroutines.CoroutineScope {
}
