package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** kotlinx's StateFlowImpl as Room's table counters use it: one atomically replaced state. */
public final class AtomicIntCounters {
    public static final AtomicReferenceFieldUpdater<AtomicIntCounters, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(AtomicIntCounters.class, Object.class, "state");
    private volatile Object state;

    public AtomicIntCounters(Object initial) {
        this.state = initial;
    }

    public boolean compareAndSet(Object expected, Object updated) {
        return STATE.compareAndSet(this, expected, updated);
    }
}
