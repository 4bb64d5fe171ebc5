package com.rentevik.reachview3;

/**
 * Two values (as Kotlin's Pair); the same pair as PortUsersPair, under the name most of the code
 * uses.
 */
public final class Pair2<A, B> extends PortUsersPair<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
