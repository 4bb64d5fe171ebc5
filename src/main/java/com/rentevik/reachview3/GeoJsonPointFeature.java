/*
 * Map symbol with a GeoJSON Point geometry that keeps a reference to the FeatureManager owning it,
 * and whose position can be moved with a LatLng.
 */
package com.rentevik.reachview3;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class GeoJsonPointFeature
        extends MapSymbol<Point> {
    public final FeatureManager<?, GeoJsonPointFeature, ?, ?, ?, ?> owner;

    public GeoJsonPointFeature(
            long id,
            FeatureManager<?, GeoJsonPointFeature, ?, ?, ?, ?> owner,
            JsonObject properties,
            Point geometry) {
        super(id, properties, geometry);
        this.owner = owner;
    }

    /**
     * @param latLng the {@code LatLng} object specifying the latitude longitude coordinates.
     */
    public void setLatLng(LatLng latLng) {
        // GeoJSON orders coordinates longitude first, so the LatLng values are swapped going into
        // Point.fromLngLat. This assignment replaces the geometry object and does not edit it in
        // place.
        geometry = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
    }
}
