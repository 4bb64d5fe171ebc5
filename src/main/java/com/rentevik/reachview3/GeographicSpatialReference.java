package com.rentevik.reachview3;

/**
 * A geographic coordinate system (latitude, longitude), which is its own geographic base.
 */
public class GeographicSpatialReference extends HorizontalCrs {
    public GeographicSpatialReference(String name, CrsDefinition definition) {
        super(name, definition);
    }

    /**
     * A spatial reference of this system for GDAL calls; the caller releases it.
     */
    public final SpatialReference toSpatialReference() {
        return newSpatialReference();
    }
}
