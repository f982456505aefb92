package invalidation;

import guard.GuardedFlag;

/** Stands in for Room's TriggerBasedInvalidationTracker: the state onOpen prepares. */
public final class TriggerTracker {
    public final boolean useTempTable = true;
    public final GuardedFlag openState = new GuardedFlag();
}
