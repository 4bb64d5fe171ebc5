package com.rentevik.reachview3;

/**
 * Null-safe equality: two nulls are equal, otherwise equals decides.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }
}
