package apiadapters;

import retrofit2.Converter;

/**
 * Retrofit's built-in converters under the name the code uses. A real retrofit2.Retrofit puts its
 * own built-in converters first, so this one declines every type.
 */
public final class BuiltInConverter extends Converter.Factory {
    public BuiltInConverter(int kind) {
    }
}
