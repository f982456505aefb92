/*
 * Resume state for a suspending call: invokeSuspend stores the value it is resumed with in result,
 * then calls ExceptionLogger.awaitResult again with null and this object so that call can
 * continue.
 */
package app.permission;

import app.continuations.Continuation;

import tasks.SuspendStep;

import logging.ExceptionLogger;

public final class PermissionRequestContinuation extends SuspendStep {
    public Object result;
    public int label;

    public PermissionRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return ExceptionLogger.awaitResult(null, this);
    }
}
