/*
 * Adapter that hands a GDAL SpatialReference to CoordinateSystem.FACTORY.parseSpatialReference; it
 * is the per-reference step of fromWkt.
 */
package com.rentevik.reachview3;

public final class CreateFromWktFunction extends Lambda implements Transform {
    public static final CreateFromWktFunction INSTANCE = new CreateFromWktFunction();

    @Override
    public Object apply(Object o) {
        SpatialReference it = (SpatialReference) o;
         return CoordinateSystem.FACTORY.parseSpatialReference(it);
    }

    public CreateFromWktFunction() {
        super(1);
    }
}
