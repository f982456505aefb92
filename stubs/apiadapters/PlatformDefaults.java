package apiadapters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Retrofit's platform defaults under the name the code uses. A real retrofit2.Retrofit adds its
 * platform's default factories and executor itself, so these lists are empty and the executor unset.
 */
public final class PlatformDefaults {
    public static final Executor callbackExecutor = null;
    public static final PlatformDefaults builtInFactories = new PlatformDefaults();

    public List<CallAdapter.Factory> createDefaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Converter.Factory> createDefaultConverterFactories() {
        return Collections.emptyList();
    }
}
