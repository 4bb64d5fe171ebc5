package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

import org.gdal.osr.osrJNI;

/**
 * The reference as indented WKT (simplified when simplify is TRUE), or null when GDAL can't
 * export it; for SpatialReference.exportChecked.
 */
public final class SpatialReferenceExport extends Lambda<String> implements Function0<String> {
    public final SpatialReference reference;
    public final NativeBoolean simplify;

    public SpatialReferenceExport(SpatialReference reference, NativeBoolean simplify) {
        super(0);
        this.reference = reference;
        this.simplify = simplify;
    }

    @Override
    public String invoke() {
        NativeSpatialReference nativeRef = reference.spatialRef;
        String[] wkt = {null};
        return osrJNI.SpatialReference_ExportToPrettyWkt__SWIG_0(nativeRef.pointer, nativeRef, wkt, simplify.value) == 0 ? wkt[0] : null;
    }
}
