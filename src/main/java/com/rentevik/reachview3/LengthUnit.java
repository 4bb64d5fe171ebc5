package com.rentevik.reachview3;

/**
 * The length units of the map's scale bar.
 */
public final class LengthUnit {
    public static final ScaledLengthUnit METER = new ScaledLengthUnit(1.0, "m");
    public static final ScaledLengthUnit FOOT = new ScaledLengthUnit(0.3048, "ft");

    private LengthUnit() {
    }
}
