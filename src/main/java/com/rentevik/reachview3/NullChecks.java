package com.rentevik.reachview3;

/**
 * Argument checks of the stream operators: requireNonNull fails with the given message, EQUALS
 * compares two items with null-safe equals.
 */
public final class NullChecks {
    public static final TwoArgPredicate<Object, Object> EQUALS = Equality.EQUALS_COMPARATOR;

    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Equality.requireNonNull(value, message);
    }
}
