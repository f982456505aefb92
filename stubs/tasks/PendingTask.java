package tasks;

import app.functions.UnaryFunction;

/** Stand-in for the review service's task: already complete, a listener is called at once with it. */
public final class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public final PendingTask addOnCompleteListener(UnaryFunction listener) {
        listener.invoke(this);
        return this;
    }
}
