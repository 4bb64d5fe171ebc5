/*
 * Stand-in for mapbox-android-gestures' PointerDistancePair (not on the class path; named
 * PointerPair by the app's code): the ids of two pointers, the first one down first.
 */
package com.rentevik.reachview3;

public final class PointerPair {
    public final Integer first;
    public final Integer second;

    public PointerPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointerPair)) {
            return false;
        }
        PointerPair other = (PointerPair) o;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }
}
