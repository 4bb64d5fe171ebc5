/*
 * Function that exports a SpatialReference to text through exportChecked; CoordinateSystem.getWkt
 * uses it.
 */
package com.rentevik.reachview3;

public final class ToWktFunction extends Lambda implements Transform {
    public static final ToWktFunction INSTANCE = new ToWktFunction();

    @Override
    public Object apply(Object o) {
        SpatialReference it = (SpatialReference) o;
        return it.exportChecked(new WktExportRequest(it, GdalBoolean.FALSE));
    }

    public ToWktFunction() {
        super(1);
    }

}
