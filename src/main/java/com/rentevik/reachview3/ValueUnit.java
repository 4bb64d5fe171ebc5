package com.rentevik.reachview3;

/**
 * The length units DistanceFormatter writes a distance in, with their labels; a distance in
 * OVERFLOW is more than a kilometre and is written "> 1 km". Named only by DistanceFormatter: the
 * members it reads.
 */
public enum ValueUnit implements Measure {
    CENTIMETERS(0.01, "cm"),
    METERS(1.0, "m"),
    OVERFLOW(1000.0, "km");

    public static final Companion Companion = new Companion();

    /** Metres per unit. */
    private final double factor;
    private final String label;

    ValueUnit(double factor, String label) {
        this.factor = factor;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void check() {
    }

    @Override
    public double factor() {
        return factor;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
