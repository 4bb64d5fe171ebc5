package com.rentevik.reachview3;

/**
 * A geocentric coordinate system (X, Y, Z from the earth's centre: EPSG:4978).
 */
public class GeocentricCoordinateSystem extends CoordinateSystem {
    public GeocentricCoordinateSystem(String name, CrsDefinition info) {
        super(name, info);
    }
}
