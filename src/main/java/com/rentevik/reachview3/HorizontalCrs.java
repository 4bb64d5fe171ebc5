package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A horizontal coordinate system (geographic or projected) that can be compounded with a
 * vertical one. Kotlin callers name it CompoundableSpatialReference.
 */
public abstract class HorizontalCrs extends ProjectedSpatialReference {
    public HorizontalCrs(String name, CrsDefinition definition) {
        super(name, definition);
    }

    /**
     * A new GDAL reference for this system; the caller releases it.
     */
    public final SpatialReference createReference() {
        return newSpatialReference();
    }

    /**
     * The geographic system this one is based on (a geographic system is its own base).
     */
    public final HorizontalCrs getBaseReference() {
        return getGeographicCrs();
    }

    /**
     * The vertical systems the PROJ database pairs with this one in a compound system, in code
     * order. Without an identifier there are none.
     */
    public final List<SpatialLayerSet> getVerticalReferences() {
        List<SpatialLayerSet> result = new ArrayList<>();
        NamePair key = getRegistryKey();
        if (key == null) {
            return result;
        }
        for (Map<String, String> row : ProjDatabase.getConnection().query(
                "SELECT DISTINCT vertical_crs_auth_name AS auth_name, vertical_crs_code AS code FROM compound_crs"
                        + " WHERE horiz_crs_auth_name == ? AND horiz_crs_code == ? AND deprecated == 0"
                        + " ORDER BY vertical_crs_auth_name, CAST(vertical_crs_code AS INTEGER)",
                Arrays.asList(key.authName, key.code))) {
            CoordinateSystem vertical = CoordinateSystem.FACTORY.fromIdentifier(
                    new NamePair(row.get("auth_name"), row.get("code")));
            if (vertical instanceof SpatialLayerSet) {
                result.add((SpatialLayerSet) vertical);
            }
        }
        return result;
    }

    /**
     * The vertical systems offered as the other part of a compound with this one.
     */
    public final List<CoordinateSystem> components() {
        return new ArrayList<CoordinateSystem>(getVerticalReferences());
    }
}
