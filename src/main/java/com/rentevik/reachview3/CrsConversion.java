package com.rentevik.reachview3;

/**
 * A datum conversion given by parameters instead of grid files.
 */
public abstract class CrsConversion implements DatumTransform {
}
