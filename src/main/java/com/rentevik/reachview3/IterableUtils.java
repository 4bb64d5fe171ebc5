package com.rentevik.reachview3;

import java.util.Collection;

/**
 * The size of an iterable when it is a collection, else the default.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
