package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher for database and network work: kotlinx's IO dispatcher. */
public final class Dispatchers {
    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher background = BACKGROUND;

    private Dispatchers() {
    }
}
