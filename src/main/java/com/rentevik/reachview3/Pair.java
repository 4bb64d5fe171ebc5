/*
 * Two-value holder with public fields that can be reassigned after construction. equals accepts
 * any Pair and compares both components with Objects.equals, so a null component matches only
 * null.
 */
package com.rentevik.reachview3;

import java.util.Objects;

public class Pair<F, S> {

    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Pair<?, ?>) {
            Pair<?, ?> otherPair = (Pair<?, ?>) other;
            return Objects.equals(otherPair.first, first) && Objects.equals(otherPair.second, second);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Pair{null null}";
    }
}
