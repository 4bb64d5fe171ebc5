package com.rentevik.reachview3;

/**
 * How MeasurementFormatter writes the unit: SYMBOL is its short symbol ("m", "ft").
 */
public enum UnitStyle {
    SYMBOL
}
