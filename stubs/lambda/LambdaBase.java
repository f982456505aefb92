package lambda;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base as the code names it. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
