package compat;

/** AndroidX's serial executor: scheduleNext runs the next queued task (none are queued here). */
public class SerialExecutor {
    public void scheduleNext() {
    }
}
