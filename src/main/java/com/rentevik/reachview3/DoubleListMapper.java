/*
 * Point transform between a source and a target geographic spatial reference, with a flag for
 * swapping axes. transformPoints collects each point's Z value and then asks the source reference
 * for its spatial reference.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

public final class DoubleListMapper extends PointTransform {
    public final GeographicSpatialReference source;
    public final GeographicSpatialReference target;
    public final CoordinateTransformer converter;
    public final boolean swapAxes;

    public DoubleListMapper(GeographicSpatialReference geographicSpatialReference, GeographicSpatialReference geographicSpatialReference2, boolean swapAxes) {
        this.source = geographicSpatialReference;
        this.target = geographicSpatialReference2;
        // converter is always null from this constructor.
        this.converter = null;
        this.swapAxes = swapAxes;
    }

    @Override
    public List<GdalPoint> transformPoints(List<GdalPoint> list) {
        ArrayList arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(list, 10));
        for (GdalPoint geoCoordinate : list) {
            Double z = null;
            // A null point contributes a null entry, keeping the Z list aligned with the input by
            // index.
            if (geoCoordinate != null) {
                z = geoCoordinate.coordZ;
            }
            arrayList.add(z);
        }
        this.source.toSpatialReference();
        throw null;
    }
}
