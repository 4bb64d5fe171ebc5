package com.rentevik.reachview3;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Collection functions: a set with more items (plus) and the sum of numbers.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /**
     * A new set of the items of set followed by those of more that it does not hold yet.
     */
    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> more) {
        return SetsKt.plus(set, more);
    }

    public static int sum(Iterable<Integer> numbers) {
        return kotlin.collections.CollectionsKt.sumOfInt(numbers);
    }
}
