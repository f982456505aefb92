package sync;

/** Stand-in for kotlinx's mutex owner marker (compile only: no job reaches it). */
public final class LockOwner {
}
