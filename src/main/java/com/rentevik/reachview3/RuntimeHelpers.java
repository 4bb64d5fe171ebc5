package com.rentevik.reachview3;

import java.io.Closeable;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Helpers of compiled Kotlin code: closing a resource after a block, and completing a deferred
 * result.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * Closes the resource after a block that ended with cause (null when it ended normally). A
     * failure while closing is added to cause as suppressed, so cause is what propagates.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw RuntimeHelpers.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    // Rethrows a checked exception without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }

    /**
     * The pending result as the deferred value it is, to be completed.
     */
    public static <T> CompletableDeferred<T> asDeferred(Object promise) {
        return (CompletableDeferred<T>) promise;
    }
}
