package tasks;

/** Play services' task implementation: its state, read under lock. */
public final class TaskResult {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.exception = exception;
            // No listeners run here, unlike Play services' task.
            complete = true;
        }
    }
}
