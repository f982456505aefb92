package tasks;

import app.continuations.Continuation;

/** Stand-in for Kotlin's ContinuationImpl: the continuation object of a suspend function. */
public abstract class SuspendStep implements Continuation {
    public final Continuation completion;

    public SuspendStep(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
