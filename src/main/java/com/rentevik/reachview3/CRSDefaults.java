package com.rentevik.reachview3;

/**
 * The coordinate system preselected when none is chosen: WGS 84 (EPSG:4326), the receivers' own.
 */
public final class CRSDefaults {
    public static final CRSDefaults INSTANCE = new CRSDefaults();
    public static final NamePair DEFAULT_AUTHORITY = new NamePair("EPSG", "4326");

    private CRSDefaults() {
    }
}
