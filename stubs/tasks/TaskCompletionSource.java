package tasks;

/** Play services' TaskCompletionSource: completes its task with a result (c = trySetResult). */
public final class TaskCompletionSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object result) {
        if (!c(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean c(Object result) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            // Notifies no listeners, unlike Play services, which runs them.
            task.result = result;
            task.complete = true;
            return true;
        }
    }
}
