package viewmodels;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** AndroidX's ViewModelLazy as the details and combiner screens name it: hands on to ViewModelLazy. */
public final class LazyViewModelProvider implements Lazy<Object> {
    private final ViewModelLazy lazy;

    public LazyViewModelProvider(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
