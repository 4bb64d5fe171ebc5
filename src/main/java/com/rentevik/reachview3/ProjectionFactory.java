/*
 * Maps a SpatialReference to a projection object. It reads the PROJECTION attribute through the
 * GDAL OSR JNI binding and matches the name exactly against five supported types. A null attribute
 * yields null rather than an error. Any other name throws GeodataCoreException. The catch passes
 * every throwable through rethrow, so callers see the original exception type, whether checked or
 * not.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import org.gdal.osr.osrJNI;

public final class ProjectionFactory extends Lambda implements Transform {
    public static final ProjectionFactory INSTANCE = new ProjectionFactory();

    public ProjectionFactory() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        try {
            SpatialReference spatialRef = (SpatialReference) o;
            NativeSpatialReference nativeRef = spatialRef.spatialRef;
            // Child index 0 asks for the first value under the PROJECTION node of the native
            // reference.
            String projection = osrJNI.SpatialReference_GetAttrValue__SWIG_0(nativeRef.pointer, nativeRef, "PROJECTION", 0);
            MapFeatureBase result;
            if (projection != null) {
                // Matching is exact string equality, so a spelling or case difference falls
                // through to the unsupported-type exception.
                if (Equality2.areEqual(projection, "Transverse_Mercator")) {
                    result = new TransverseMercator(spatialRef);
                } else if (Equality2.areEqual(projection, "Lambert_Conformal_Conic_1SP")) {
                    result = new LambertConformalConic1SP(spatialRef);
                } else if (Equality2.areEqual(projection, "Lambert_Conformal_Conic_2SP")) {
                    result = new LambertConformalConic2SP(spatialRef);
                } else if (Equality2.areEqual(projection, "Hotine_Oblique_Mercator")) {
                    // The plain Hotine name maps to variant A. Only the Azimuth_Center name below
                    // maps to variant B.
                    result = new HotineObliqueMercatorVariantA(spatialRef);
                } else {
                    if (!Equality2.areEqual(projection, "Hotine_Oblique_Mercator_Azimuth_Center")) {
                        throw new GeodataCoreException(StringBuilders.concat("Unable to get projection: unsupported projection type: ",
                                projection));
                    }

                    result = new HotineObliqueMercatorVariantB(spatialRef);
                }
            } else {
                result = null;
            }

            return result;
        } catch (Throwable thrown) {
            // This also catches the GeodataCoreException thrown above and a ClassCastException for
            // a non-SpatialReference input, and rethrows each unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
