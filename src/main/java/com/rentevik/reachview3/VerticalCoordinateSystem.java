package com.rentevik.reachview3;

/**
 * A vertical coordinate system (heights: EPSG:5773).
 */
public class VerticalCoordinateSystem extends CoordinateSystem {
    public VerticalCoordinateSystem(String name, CrsDefinition info) {
        super(name, info);
    }
}
