/*
 * Asks GDAL for the reference's native area-of-use object, copies its name and bounding degrees
 * into a Java AreaOfUse, then frees the native object.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

import org.gdal.osr.osrJNI;

/**
 * The area of use GDAL knows for a spatial reference, or null when it knows none.
 */
public final class GetAreaOfUseFunction extends Lambda<AreaOfUse> implements Function1<SpatialReference, AreaOfUse> {
    public static final GetAreaOfUseFunction INSTANCE = new GetAreaOfUseFunction();

    public GetAreaOfUseFunction() {
        super(1);
    }

    @Override
    public AreaOfUse invoke(SpatialReference reference) {
        NativeSpatialReference nativeRef = reference.spatialRef;
        // A native handle; 0 means GDAL has no area of use for this reference.
        long area = osrJNI.SpatialReference_GetAreaOfUse(nativeRef.pointer, nativeRef);
        if (area == 0) {
            return null;
        }
        try {
            return new AreaOfUse(osrJNI.AreaOfUse_name_get(area, null),
                    osrJNI.AreaOfUse_west_lon_degree_get(area, null),
                    osrJNI.AreaOfUse_south_lat_degree_get(area, null),
                    osrJNI.AreaOfUse_east_lon_degree_get(area, null),
                    osrJNI.AreaOfUse_north_lat_degree_get(area, null));
        } finally {
            // Freed in finally, so the native object is released even when one of the getters
            // throws.
            osrJNI.delete_AreaOfUse(area);
        }
    }
}
