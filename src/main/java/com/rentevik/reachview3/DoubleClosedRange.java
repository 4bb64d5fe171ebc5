/*
 * Represents a closed interval of doubles with both ends included; contains converts any Number
 * argument to double, and every empty range (start above end, or a NaN bound) equals every other
 * empty range and hashes to -1.
 */
package com.rentevik.reachview3;

public final class DoubleClosedRange implements ValueRange<Double> {
    public final double start;
    public final double endInclusive;

    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable value) {
        double doubleValue = ((Number) value).doubleValue();
        return doubleValue >= this.start && doubleValue <= this.endInclusive;
    }

    public boolean isEmptyRange() {
        // The comparison is negated so that a NaN bound, for which every comparison is false, also
        // makes the range empty; for example 2.0..1.0 and NaN..5.0 are both empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DoubleClosedRange)) {
            return false;
        }
        if (isEmptyRange() && ((DoubleClosedRange) other).isEmptyRange()) {
            return true;
        }
        if (this.start == ((DoubleClosedRange) other).start) {
            if (this.endInclusive == ((DoubleClosedRange) other).endInclusive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmptyRange()) {
            return -1;
        }
        return (Double.valueOf(this.start).hashCode() * 31) + Double.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
