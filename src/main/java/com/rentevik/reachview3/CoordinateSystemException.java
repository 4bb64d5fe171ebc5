/*
 * Subclass of CoordinateSystem that adds nothing; it hands the name and CRS definition to the
 * parent.
 */
package com.rentevik.reachview3;

public final class CoordinateSystemException extends CoordinateSystem {
    public CoordinateSystemException(final String name, final CrsDefinition crs) {
        super(name, crs);
    }
}
