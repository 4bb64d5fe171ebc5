package com.rentevik.reachview3;

/**
 * The closed range of doubles from start to endInclusive (what start..endInclusive builds for
 * doubles in Kotlin); it is empty when start is above endInclusive.
 */
public final class pc3 implements qc3<Double> {
    public final double start;
    public final double endInclusive;

    public pc3(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Double getStart() {
        return start;
    }

    @Override
    public Double getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Double a, Double b) {
        return a <= b;
    }

    @Override
    public boolean contains(Double value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }
}
