package com.rentevik.reachview3;

/**
 * Wraps each CoordinateSystem in a new CRSListItem (a row of the CRS list). The single INSTANCE is shared.
 */
public final class SpatialReferenceFactory extends FunctionReference implements Consumer1 {
    public static final SpatialReferenceFactory INSTANCE;

    public final Object invoke(Object value) {
        CoordinateSystem coordinateSystem = (CoordinateSystem) value;
        return new CRSListItem(coordinateSystem);
    }

    public SpatialReferenceFactory() {
        super(1, CRSListItem.class, "<init>", "<init>(Lgeodatacore/crs/abstractions/SpatialReference;)V", 0);
    }

    static {
        SpatialReferenceFactory instance = new SpatialReferenceFactory();
        INSTANCE = instance;
    }
}
