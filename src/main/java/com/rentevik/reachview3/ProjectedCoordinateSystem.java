package com.rentevik.reachview3;

/**
 * A projected coordinate system (easting, northing: EPSG:2056).
 */
public class ProjectedCoordinateSystem extends CoordinateSystem {
    public ProjectedCoordinateSystem(String name, CrsDefinition info) {
        super(name, info);
    }
}
