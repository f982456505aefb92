package tasks;

import kotlin.jvm.functions.Function1;

/** Stand-in for the review service's task: already complete, a listener is called at once with it. */
public final class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public final PendingTask addOnCompleteListener(Function1 listener) {
        listener.invoke(this);
        return this;
    }
}
