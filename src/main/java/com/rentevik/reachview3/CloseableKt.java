package com.rentevik.reachview3;

import java.io.Closeable;

/**
 * Closes a resource after a block that may have failed: a failure of close is added to cause when
 * there is one.
 */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        RuntimeHelpers.closeFinally(closeable, cause);
    }
}
