package app.collections;

import app.lang.KeyValuePair;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf under the name the code uses: a map of the pairs in their order. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(KeyValuePair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
