package U4;

import app.continuations.Continuation;
import app.coroutines.SuspendLambda;

/** The coroutine block base under a short name: l is create, m is invokeSuspend. */
public abstract class g_2 extends SuspendLambda implements S4.d_2 {
    public g_2(S4.d_2 completion) {
        super(completion);
    }

    public abstract S4.d_2 l(S4.d_2 continuation, Object value);

    public abstract Object m(Object result);

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return l((S4.d_2) continuation, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
