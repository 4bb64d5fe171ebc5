/*
 * Formats a length measurement as its rounded value, then a space, then the unit's symbol.
 */
package com.rentevik.reachview3;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes a measurement as its value and unit, e.g. "590 m" or "12.5 ft".
 */
public final class MeasurementFormatter {
    public final ValueStyle valueStyle;
    public final UnitStyle unitStyle;

    public MeasurementFormatter(ValueStyle valueStyle, UnitStyle unitStyle) {
        this.valueStyle = valueStyle;
        this.unitStyle = unitStyle;
    }

    public Object format(Measurement<ScaledLengthUnit> measurement) {
        // Rounds HALF_UP to two places, then drops trailing zeros: 12.499 gives 12.5, and 590.0
        // gives 590 (toPlainString keeps 5.9E+2 from showing).
        String value = BigDecimal.valueOf(measurement.value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return value + " " + measurement.unit.getSymbol();
    }
}
