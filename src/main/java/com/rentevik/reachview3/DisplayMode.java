/*
 * Two display modes, FULL and SIMPLE, carrying no data.
 */
package com.rentevik.reachview3;

public enum DisplayMode {
    FULL,
    SIMPLE;

    DisplayMode() {}
}
