/*
 * On each stakeout update that carries a target point, draws an approximated circle around that
 * point into the overlay's range source and makes the range layer visible. Updates with no target
 * point leave the source and layer unchanged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;

public final class StakeoutRangeDrawer<T> implements Consumer {
    public final StakeoutLayerController overlay;

    public StakeoutRangeDrawer(StakeoutLayerController overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void accept(Object obj) {
        LlhPosition llhPosition = ((StakeoutData) obj).pointToStakeout;
        if (llhPosition != null) {
            LatLng latLng = llhPosition.toLatLng();
            GeoJsonSource rangeSource = this.overlay.rangeSource;
            // GeoJSON points take longitude first, so the LatLng fields are given in reverse
            // order.
            Point center = Point.fromLngLat(latLng.longitude, latLng.latitude);
            // Approximates a circle of 40 cm around the point with 48 vertices
            ArrayList ring = new ArrayList<>();
            for (int i = 0; i < 48; i++) {
                // Bearings step by 7.5 degrees. For example, i = 12 gives 12 * 360 / 48 = 90
                // degrees, so due east, 40 centimeters from the center.
                ring.add(GeoMeasurement.destination(center, 40.0, i * 360.0 / 48, "centimeters"));
            }
            if (ring.size() > 0) {
                // A GeoJSON polygon ring must end on its first position, so the first vertex is
                // repeated to close the 48-point ring into 49 positions.
                ring.add(ring.get(0));
            }
            ArrayList rings = new ArrayList<>();
            rings.add(ring);
            // The polygon has a single outer ring and no holes.
            rangeSource.setGeoJson(Polygon.fromLngLats(rings));
            Layer rangeLayer = this.overlay.rangeLayer;
            rangeLayer.setProperties(new LayerProperty<>("visibility", "visible"));
        }
    }
}
