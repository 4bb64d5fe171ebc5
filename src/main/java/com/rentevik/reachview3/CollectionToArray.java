package com.rentevik.reachview3;

import java.util.Collection;

/**
 * The items of a collection in an array, the given one when it is large enough (Collection.toArray
 * for Kotlin collections).
 */
public final class CollectionToArray {
    private CollectionToArray() {
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
