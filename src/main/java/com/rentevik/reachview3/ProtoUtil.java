/*
 * Null checks and boolean hashing for the lite message lists.
 */
package com.rentevik.reachview3;

/**
 * Helpers for the lite protocol message lists.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * These are the same values that Boolean.hashCode returns.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }
}
