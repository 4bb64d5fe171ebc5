/*
 * Builds a native GDAL coordinate transformation from the fixed source spatial reference to the
 * reference passed to apply. Both references first get the same axis-mapping strategy, and then
 * osrJNI creates the transformation. A zero native pointer becomes a GeodataCoreException that
 * names the two systems held by the factory. Every throwable leaves apply through sneakyThrow, so
 * the checked exception needs no declaration.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import org.gdal.osr.osrJNI;

public final class CoordinateTransformFunction extends Lambda implements Consumer1 {
    public final TransformerFactory context;
    public final SpatialReference source;

    public CoordinateTransformFunction(TransformerFactory context, SpatialReference spatialReference) {
        super(1);
        this.context = context;
        this.source = spatialReference;
    }

    @Override
    public Object apply(Object target) {
        try {
            SpatialReference srs = (SpatialReference) target;
            NativeSpatialReference sourceReference = this.source.spatialRef;
            // This changes the source's native reference on every call, so each transform built
            // here uses the same setting.
            osrJNI.SpatialReference_SetAxisMappingStrategy(sourceReference.pointer, sourceReference, 0);
            NativeSpatialReference targetReference = srs.spatialRef;
            osrJNI.SpatialReference_SetAxisMappingStrategy(targetReference.pointer, targetReference, 0);
            NativeSpatialReference from = this.source.spatialRef;
            NativeSpatialReference to = srs.spatialRef;
            long pointer = osrJNI.CreateCoordinateTransformation__SWIG_1(NativeSpatialReference.pointerOf(from), from,
                    NativeSpatialReference.pointerOf(to), to);
            CoordinateTransformation transform;
            // A zero pointer means creation failed; any other value is wrapped in a
            // CoordinateTransformation.
            if (pointer == 0L) {
                transform = null;
            } else {
                transform = new CoordinateTransformation(pointer, true);
            }
            if (transform != null) {
                return transform;
            }
            throw new GeodataCoreException(SharedHelpers.newStringBuilder("Unable to create coordinate transformation from: ")
                    .append(this.context.to.name).append(" to: ")
                    .append(this.context.from.name).toString());
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
