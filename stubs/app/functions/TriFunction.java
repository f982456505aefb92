package app.functions;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 as the code names it. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);
}
