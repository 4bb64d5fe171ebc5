package com.rentevik.reachview3;

/**
 * How MeasurementFormatter writes the number: PLAIN is without grouping, as few decimals as needed
 * (up to two).
 */
public enum ValueStyle {
    PLAIN
}
