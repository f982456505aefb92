package c5;

import app.functions.SupplierFunction;

/** Kotlin's Function0 under a short name: a is invoke. */
public interface a_2 extends SupplierFunction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
