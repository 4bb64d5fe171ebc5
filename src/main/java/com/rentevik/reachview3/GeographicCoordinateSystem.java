package com.rentevik.reachview3;

/**
 * A geographic coordinate system (latitude, longitude: EPSG:4326).
 */
public class GeographicCoordinateSystem extends CoordinateSystem {
    public GeographicCoordinateSystem(String name, CrsDefinition info) {
        super(name, info);
    }
}
