package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for kotlinx's mutex with its owner field (compile only): unlock hands on to a kotlinx Mutex. */
public final class LockState {
    public static final AtomicReferenceFieldUpdater<LockState, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");
    public volatile Object owner;
    private final Mutex mutex = MutexKt.Mutex(true);

    public final void unlock(Object lockOwner) {
        mutex.unlock(lockOwner);
    }
}
