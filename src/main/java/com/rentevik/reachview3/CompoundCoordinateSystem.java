package com.rentevik.reachview3;

/**
 * A compound coordinate system: a horizontal and a vertical one (EPSG:5972).
 */
public class CompoundCoordinateSystem extends CoordinateSystem {
    public CompoundCoordinateSystem(String name, CrsDefinition info) {
        super(name, info);
    }
}
