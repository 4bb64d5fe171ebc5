package com.rentevik.reachview3;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The non-null items of an array, in their order.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
