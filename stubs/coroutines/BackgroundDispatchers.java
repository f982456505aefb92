package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The background dispatcher read under another name. */
public final class BackgroundDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.BACKGROUND;

    private BackgroundDispatchers() {
    }
}
