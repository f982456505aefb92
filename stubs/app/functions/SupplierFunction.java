package app.functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 as the code names it. */
public interface SupplierFunction extends Function0<Object> {
    @Override
    Object invoke();
}
