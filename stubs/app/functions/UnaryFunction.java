package app.functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 as the code names it. */
public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
