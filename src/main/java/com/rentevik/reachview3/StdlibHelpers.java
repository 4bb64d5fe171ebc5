package com.rentevik.reachview3;

import java.io.Closeable;
import java.util.Collection;

/**
 * Standard library helpers: the size of an iterable when it is a collection, the index overflow
 * error, and closing a resource after a block that may have failed.
 */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Closes the resource; a failure of close is added to cause when there is one.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        RuntimeHelpers.closeFinally(closeable, cause);
    }
}
