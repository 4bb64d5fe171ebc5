package com.rentevik.reachview3;

/**
 * Converts a value in a length unit to the base unit (metres).
 */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static double toBaseValue(ScaledLengthUnit unit, double value) {
        unit.prepare();
        return value * unit.getFactor();
    }
}
