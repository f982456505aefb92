package c5;

import app.functions.CoroutineBlock;

/** Kotlin's Function2 under a short name: i is invoke. */
public interface p_2 extends CoroutineBlock {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
