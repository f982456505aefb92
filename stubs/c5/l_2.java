package c5;

import app.functions.UnaryFunction;

/** Kotlin's Function1 under a short name: j is invoke. */
public interface l_2 extends UnaryFunction {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
