package tasks;

/** Play services' OnCompleteListener. */
public interface TaskCompletionListener {
    void onComplete(TaskResult task);
}
