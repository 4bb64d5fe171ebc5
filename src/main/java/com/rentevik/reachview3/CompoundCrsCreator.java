/*
 * Function that fills a destination SpatialReference with a named compound CRS made from a
 * horizontal and a vertical part, and returns the result as a CompoundCrsResolver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

public final class CompoundCrsCreator extends Lambda implements Function1 {
    public final HorizontalCrs $horizontal;
    public final String $name;
    public final SpatialLayerSet $vertical;

    public CompoundCrsCreator(HorizontalCrs horizontal, SpatialLayerSet vertical, String name) {
        super(1);
        this.$horizontal = horizontal;
        this.$vertical = vertical;
        this.$name = name;
    }

    @Override
    public Object invoke(Object obj) {
        SpatialReference destination = (SpatialReference) obj;
        SpatialReference w = this.$horizontal.createReference();
        SpatialReference v = this.$vertical.createReference();
        try {
            // The finally block releases both temporary handles even when setCompound throws, so
            // neither native reference outlives this call.
            destination.setCompound(this.$name, w, v);
        } finally {
            w.handle.release();
            v.handle.release();
        }
        // The destination is converted only after the component handles are released; a result
        // that is not a CompoundCrsResolver fails this cast.
        return (CompoundCrsResolver) CoordinateSystem.FACTORY.fromReference(destination);
    }
}
