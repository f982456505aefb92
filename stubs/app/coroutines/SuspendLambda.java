package app.coroutines;

import app.continuations.Continuation;

/**
 * Base of the app's coroutine blocks: invoke(scope, continuation) makes a fresh block with
 * create(continuation, scope) and runs its invokeSuspend. The launchers in coroutines.* call it
 * on their dispatcher.
 */
public abstract class SuspendLambda implements Continuation {
    public final Continuation completion;

    public SuspendLambda(Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Continuation continuation, Object value);

    public abstract Object invokeSuspend(Object result);
}
