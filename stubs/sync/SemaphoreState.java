package sync;

/** Stand-in for kotlinx's semaphore (compile only: no job reaches it). */
public interface SemaphoreState {
    void release();
}
