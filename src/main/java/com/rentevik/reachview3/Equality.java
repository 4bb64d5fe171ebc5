/*
 * Helpers for null-tolerant equality and argument checks. areEqual and the ObjectEquality
 * predicate both delegate to objectsEqual, so all three treat equality the same way.
 */
package com.rentevik.reachview3;

public final class Equality {
    public static final TwoArgPredicate<Object, Object> EQUALS_COMPARATOR = new ObjectEquality();

    public static boolean objectsEqual(Object a, Object b) {
        // Identity is tested first, so two nulls or the same instance are equal without calling
        // equals. A null first argument with a non-null second gives false.
        return a == b || a != null && a.equals(b);
    }

    public static <T> T requireNonNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        } else {
            return t;
        }
    }
    public static int requirePositive(int value, String valueName) {
        // Zero counts as invalid: requirePositive(0, "n") throws with the message "n > 0 required
        // but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(valueName + " > 0 required but it was " + value);
        }
        return value;
    }
    public static final class ObjectEquality implements TwoArgPredicate<Object, Object> {

        @Override
        public boolean test(Object first, Object second) {
            return  objectsEqual(first, second);
        }
    }

    /**
     * Kotlin's ==: two nulls are equal, otherwise equals decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return objectsEqual(a, b);
    }

    /**
     * Fails a !! on a null value.
     */
    public static void throwNpe() {
        throw new NullPointerException();
    }
}
