/*
 * Generic test over two differently typed arguments that returns a boolean.
 */
package com.rentevik.reachview3;

public interface TwoArgPredicate<T1, T2> {
    boolean test(final T1 refA, final T2 b);
}
