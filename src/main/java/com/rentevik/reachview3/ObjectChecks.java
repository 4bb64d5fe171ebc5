package com.rentevik.reachview3;

/**
 * Argument checks of the stream operators: requireNonNull fails with the given message when the
 * value is null, verifyPositive when the number is not above zero.
 */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
