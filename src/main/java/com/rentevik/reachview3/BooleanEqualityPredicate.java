/*
 * Tests whether two Integer arguments agree on being zero or non-zero.
 */
package com.rentevik.reachview3;

public final class BooleanEqualityPredicate<T1, T2> implements TwoArgPredicate {
    public static final BooleanEqualityPredicate INSTANCE = new BooleanEqualityPredicate();

    @Override
    public boolean test(Object obj, Object obj2) {
        // True when both are zero or both are non-zero. For example, (3, 5) and (0, 0) give true,
        // and (0, 5) gives false. A non-Integer argument throws ClassCastException.
        return (((Integer) obj).intValue() != 0 || ((Integer) obj2).intValue() == 0) && (((Integer) obj).intValue() == 0 || ((Integer) obj2).intValue() != 0);
    }
}
