package com.rentevik.reachview3;

/**
 * Null-safe equality as compiled Kotlin code checks it (==).
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    /**
     * Two nulls are equal; otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
