package com.rentevik.reachview3;

/**
 * Gives the compound coordinate system whose horizontal part is being resolved.
 */
public interface CompoundCrsDetails {
    CoordinateSystem getCoordinateSystem();
}
