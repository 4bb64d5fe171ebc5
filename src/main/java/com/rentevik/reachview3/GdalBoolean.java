package com.rentevik.reachview3;

/**
 * GDAL's TRUE and FALSE, as the native calls take and return them (ints).
 */
public enum GdalBoolean {
    FALSE(0),
    TRUE(1);

    public final int value;

    GdalBoolean(int value) {
        this.value = value;
    }
}
