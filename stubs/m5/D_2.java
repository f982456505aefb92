package m5;

import kotlinx.coroutines.CoroutineDispatcher;

/** The background dispatcher under a short name. */
public final class D_2 {
    public static final CoroutineDispatcher a = coroutines.Dispatchers.BACKGROUND;

    private D_2() {
    }
}
