package tasks;

/** Play services' Continuation. */
public interface TaskContinuation {
    Object then(TaskResult task) throws Exception;
}
