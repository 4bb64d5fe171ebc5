package com.rentevik.reachview3;

/**
 * The equality and null checks that compiled Kotlin code calls (as kotlin.jvm.internal.Intrinsics).
 */
public final class Equality2 {
    private Equality2() {
    }

    /**
     * Two nulls are equal; otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Negative, zero or positive as first is less than, equal to or greater than second.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * Throws a NullPointerException for a value that must not be null.
     */
    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
