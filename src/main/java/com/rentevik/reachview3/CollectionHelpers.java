package com.rentevik.reachview3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection functions: a map of pairs, the items joined into a text (see
 * CollectionJoiner.joinToString for the arguments and the mask), a map lookup that requires the
 * key, and the first item.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * A map of the pairs in their order; a later pair with the same key replaces the value.
     */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, limit, truncated, transform, mask);
    }

    /**
     * The value stored under the key; a missing key is a NoSuchElementException.
     */
    public static <V> V getValue(Map map, Object key) {
        return (V) MapsKt.getValue(map, key);
    }

    /**
     * The first item; an empty list is a NoSuchElementException.
     */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
