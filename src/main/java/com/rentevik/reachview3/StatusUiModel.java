package com.rentevik.reachview3;

/**
 * The unit lengths are shown in (coordinates, heights, RMSE): metres, feet, US survey feet, or
 * UNKNOWN for any other linear unit of a coordinate system (its values are shown unconverted).
 * ANGULAR stands for a coordinate system in degrees and has no length factor.
 */
public enum StatusUiModel implements Measure {
    METERS(1.0, "m"),
    FEET(0.3048, "ft"),
    US_FEET(0.3048006096012192, "us-ft"),
    UNKNOWN(1.0, ""),
    ANGULAR(Double.NaN, "\u00b0");

    /**
     * Lengths are kept in metres, so a length read in another unit is converted to this one.
     */
    public static final StatusUiModel BASE_UNIT = METERS;

    /**
     * Lengths that come from the receiver (heights of angular systems, RMSE) are in metres.
     */
    public static final StatusUiModel DEFAULT = METERS;

    public static final Companion Companion = new Companion();

    /**
     * Metres per unit.
     */
    private final double factor;
    private final String symbol;

    StatusUiModel(double factor, String symbol) {
        this.factor = factor;
        this.symbol = symbol;
    }

    public double getFactor() {
        return factor;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Throws for ANGULAR, the one unit without a length factor.
     */
    public void ensureDefined() {
        if (Double.isNaN(factor)) {
            throw new IllegalStateException(name() + " has no length factor");
        }
    }

    @Override
    public void check() {
        ensureDefined();
    }

    @Override
    public double factor() {
        return getFactor();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
