package app.functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 as the code names it: a coroutine block called with its scope and continuation. */
public interface CoroutineBlock extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
