package com.rentevik.reachview3;

/**
 * The equality and null checks that compiled Kotlin code calls (as kotlin.jvm.internal.Intrinsics).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Two nulls are equal; otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws a NullPointerException for a value that must not be null.
     */
    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /**
     * Throws a NullPointerException for a value that must not be null.
     */
    public static void fail() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
