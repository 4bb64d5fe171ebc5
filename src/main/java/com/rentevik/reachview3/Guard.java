package com.rentevik.reachview3;

/**
 * Argument checks: checkArgument throws IllegalArgumentException with the message when the
 * condition is false.
 */
public final class Guard {
    private Guard() {
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
