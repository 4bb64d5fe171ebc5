package com.rentevik.reachview3;

/**
 * Gives the compound coordinate system whose vertical part is being resolved.
 */
public interface VerticalCrsDetails {
    CoordinateSystem getCoordinateSystem();
}
