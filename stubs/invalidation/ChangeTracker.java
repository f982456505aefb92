package invalidation;

/** Stands in for Room's InvalidationTracker; nothing observes tables, so it only holds what onOpen uses. */
public final class ChangeTracker {
    public final TriggerTracker triggerTracker = new TriggerTracker();
    public final Object syncLock = new Object();
}
