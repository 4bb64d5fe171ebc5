package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Grab-bag of collection functions as Kotlin's standard library has them: joining items into a
 * text, copies, sorting, the first item, a map lookup that requires the key, a map of pairs, and
 * copying a part of an array.
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /**
     * The items as one text: prefix, the items (each through transform, or as its text when
     * transform is null) separated by separator, postfix. With limit >= 0 only that many items are
     * written, then truncated. A bit set in mask puts back the default of the argument: 1 separator
     * (", "), 2 prefix (""), 4 postfix (""), 8 limit (-1, no limit), 16 truncated ("..."), 32
     * transform (null).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 || truncated == null ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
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

    /**
     * The items as a collection: the same object when it is one already, else a copy.
     */
    public static <T> Collection<T> toCollection(Iterable<T> items) {
        if (items instanceof Collection) {
            return (Collection<T>) items;
        }
        return CollectionsKt.toCollection(items, new ArrayList<T>());
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /**
     * The value stored under the key; a missing key is a NoSuchElementException.
     */
    public static <V> V lookup(Map map, Object key) {
        return (V) MapsKt.getValue(map, key);
    }

    /**
     * A map of the pairs in their order; a later pair with the same key replaces the value.
     */
    public static <K, V> Map<K, V> mapOf(PortUsersPair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (PortUsersPair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * Copies source[startIndex until endIndex] into destination at destinationOffset. A bit set in
     * mask puts back the default of the argument: 2 destinationOffset (0), 4 startIndex (0), 8
     * endIndex (source.length).
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination,
                (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex,
                (mask & 8) != 0 ? source.length : endIndex);
    }
}
