/*
 * An immutable pair compared field by field. The poller and port mappers in this package pass
 * their two values through it.
 */
package com.rentevik.reachview3;

import java.io.Serializable;

/**
 * Two values (as Kotlin's Pair). Pairs with equal first and second values are equal.
 */
public class PortUsersPair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public PortUsersPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortUsersPair)) {
            return false;
        }
        PortUsersPair<?, ?> pair = (PortUsersPair<?, ?>) other;
        return Equality2.areEqual(first, pair.first) && Equality2.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Combines the hashes so pairs that are equal under equals hash alike, with null counting
        // as 0. For example, hashes 2 and 5 give 2*31+5 = 67.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
