package com.rentevik.reachview3;

/**
 * A value in a unit.
 */
public final class Measurement<U> {
    public final double value;
    public final U unit;

    public Measurement(double value, U unit) {
        this.value = value;
        this.unit = unit;
    }
}
