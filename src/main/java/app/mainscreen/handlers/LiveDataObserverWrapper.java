/*
 * Observer adapter that passes each LiveData value to a wrapped Function1. Modes 0 and 1 behave
 * the same. Any other mode casts the target to ResultHandler in onChanged, getTarget, equals and
 * hashCode, so with such a mode a target of another type throws ClassCastException on each of
 * these calls.
 */
package app.mainscreen.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.dispatch.ResultHandler;

/**
 * Forwards each LiveData value to a Function1. equals and hashCode depend only on the target,
 * so two wrappers around the same function count as the same observer whatever their mode.
 */
public final class LiveDataObserverWrapper implements Observer {
    public final int mode;

    public final Function1 target;

    public LiveDataObserverWrapper(Function1 target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                this.target.invoke(obj);
                return;

            case 1:
                this.target.invoke(obj);
                return;

            default:
                ((ResultHandler) this.target).invoke(obj);
                return;
        }
    }

    public final Function1 getTarget() {
        switch (mode) {
            case 0:
            case 1:
                return this.target;
            default:
                return (ResultHandler) this.target;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (mode) {
            case 0:
            case 1:
                // Any LiveDataObserverWrapper is already an Observer, so only the second check
                // decides. Null and other types give false.
                if (!(obj instanceof Observer) || !(obj instanceof LiveDataObserverWrapper)) {
                    return false;
                }
                // The other wrapper's target is read through its own getTarget, so that call casts
                // according to the other wrapper's mode.
                return this.target.equals(((LiveDataObserverWrapper) obj).getTarget());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof LiveDataObserverWrapper)) {
                    return false;
                }
                return ((ResultHandler) this.target).equals(((LiveDataObserverWrapper) obj).getTarget());
        }
    }

    @Override
    public final int hashCode() {

        switch (mode) {
            case 0:
            case 1:
                // Equal targets give equal hashes, which keeps the wrapper consistent with equals
                // in hashed collections.
                return this.target.hashCode();
            default:
                return ((ResultHandler) this.target).hashCode();
        }
    }
}
