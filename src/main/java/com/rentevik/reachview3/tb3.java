package com.rentevik.reachview3;

/**
 * Null-safe equality as compiled Kotlin code checks it (==): a(first, second).
 */
public final class tb3 {
    private tb3() {
    }

    /**
     * Two nulls are equal; otherwise the first value's equals decides.
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
