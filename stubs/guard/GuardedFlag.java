package guard;

import java.util.concurrent.locks.ReentrantLock;

/** Stands in for Room's lock-guarded flag. */
public final class GuardedFlag {
    public final Object lock = new ReentrantLock();
    public boolean value;
}
