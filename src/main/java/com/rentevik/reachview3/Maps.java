package com.rentevik.reachview3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of the pairs in their order; a later pair with the same key replaces the value.
 */
public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
