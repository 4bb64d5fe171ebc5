/*
 * Pairs two values into a new Pair2 on each call. INSTANCE can be shared because the combiner
 * keeps no state.
 */
package com.rentevik.reachview3;

/**
 * Two latest values as a pair.
 */
public final class PairCombiner<A, B> implements TwoArgFunction<A, B, Pair2<A, B>> {
    public static final PairCombiner INSTANCE = new PairCombiner<>();

    @Override
    public Pair2<A, B> apply(A first, B second) {
        return new Pair2<>(first, second);
    }
}
