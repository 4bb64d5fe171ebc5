package com.rentevik.reachview3;

/**
 * A pair of values (a receiver's info and its updater info) under the name the combiner uses.
 */
public final class ValuePair<A, B> extends PortUsersPair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
