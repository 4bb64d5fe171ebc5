package com.rentevik.reachview3;

/**
 * GDAL's OSRCRSType, the type of an entry of its CRS list; value is the native number.
 */
public enum OsrCrsType {
    GEOGRAPHIC_2D(0),
    GEOGRAPHIC_3D(1),
    GEOCENTRIC(2),
    PROJECTED(3),
    VERTICAL(4),
    COMPOUND(5),
    OTHER(6);

    public static final OsrCrsType[] VALUES = values();

    public final int value;

    OsrCrsType(int value) {
        this.value = value;
    }
}
