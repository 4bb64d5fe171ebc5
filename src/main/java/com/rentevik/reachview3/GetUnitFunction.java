/*
 * Decides which WKT node holds the linear unit by asking GDAL whether the reference is geographic,
 * projected, geocentric or vertical. It then maps GDAL's lower-cased unit name onto one of four
 * linear units. A compound system whose horizontal part is geographic gives degrees. Every
 * failure, including GDAL's own, leaves invoke unchanged even though the function cannot declare
 * checked exceptions.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The unit of a spatial reference's coordinates: degrees for a geographic one, otherwise the
 * linear unit of its projected, geocentric or vertical part (metre, foot, US survey foot, Gold
 * Coast foot). An unknown unit throws GeodataCoreException.
 */
public final class GetUnitFunction extends Lambda<CoordinateSystemUnit> implements Function1<SpatialReference, CoordinateSystemUnit> {
    public static final GetUnitFunction INSTANCE = new GetUnitFunction();

    public GetUnitFunction() {
        super(1);
    }

    @Override
    public CoordinateSystemUnit invoke(SpatialReference reference) {
        try {
            if (reference.isGeographic()) {
                return CoordinateSystemUnit.AngularUnit.DegreeUnit.INSTANCE;
            }
            String node;
            if (reference.isProjected()) {
                // For a compound system, the unit is read from the PROJCS nested in COMPD_CS
                // rather than from a top-level PROJCS.
                node = reference.getAttrValue("COMPD_CS", 0) != null ? "COMPD_CS|PROJCS" : "PROJCS";
            } else if (reference.isGeocentric()) {
                node = "GEOCCS";
            } else if (reference.isVertical()) {
                node = "VERT_CS";
            } else if (reference.getAttrValue("COMPD_CS|GEOGCS", 0) != null) {
                return CoordinateSystemUnit.AngularUnit.DegreeUnit.INSTANCE;
            } else {
                throw new GeodataCoreException("Unable to get units of " + reference.getName());
            }
            // Lower-casing with Locale.ROOT makes "Metre" match "metre" whatever the device
            // locale, for example under a Turkish locale.
            String unit = reference.getLinearUnits(node).toLowerCase(Locale.ROOT);
            if (unit.equals("metre") || unit.equals("meter")) {
                return CoordinateSystemUnit.LinearUnit.MetreUnit.INSTANCE;
            } else if (unit.equals("foot") || unit.equals("international foot")) {
                return CoordinateSystemUnit.LinearUnit.FootUnit.INSTANCE;
            } else if (unit.equals("us survey foot") || unit.equals("foot_us")) {
                return CoordinateSystemUnit.LinearUnit.UsSurveyFootUnit.INSTANCE;
            } else if (unit.equals("gold coast foot")) {
                return CoordinateSystemUnit.LinearUnit.GoldCoastFootUnit.INSTANCE;
            }
            // Only the spellings above are accepted; any other name, such as "link", throws.
            throw new GeodataCoreException("Unsupported unit: " + unit);
        } catch (Throwable thrown) {
            // Every throwable, including the GeodataCoreException thrown above, is rethrown as it
            // is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
