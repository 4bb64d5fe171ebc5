package com.rentevik.reachview3;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Grab-bag of map and list functions as Kotlin's standard library has them: a map of pairs, a map
 * lookup that requires the key, joining items into a text, a list with one more item, the first
 * item and a list copy.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /**
     * A map of the pairs in their order; a later pair with the same key replaces the value.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> build(PortUsersPair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (PortUsersPair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * The value stored under the key; a missing key is a NoSuchElementException.
     */
    public static <V> V getValue(Map map, Object key) {
        return (V) MapsKt.getValue(map, key);
    }

    /**
     * The items joined into one text; see CollectionJoiner.joinToString for the arguments and the
     * mask.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, limit, truncated, transform, mask);
    }

    /**
     * A new list of the items followed by the type.
     */
    public static List appendType(Collection types, Object type) {
        return CollectionsKt.plus(types, type);
    }

    /**
     * The first item; an empty list is a NoSuchElementException.
     */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
