package com.rentevik.reachview3;

/**
 * Argument checks under a short name: b throws NullPointerException with the message when the
 * value is null, and otherwise returns it.
 */
public final class b13 {

    private b13() {
    }

    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
