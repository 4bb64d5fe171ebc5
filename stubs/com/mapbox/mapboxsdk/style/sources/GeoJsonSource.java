/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.style.sources.GeoJsonSource (the SDK's
 * renderer is native and its AAR is off the class path): keeps the GeoJSON it is given in memory,
 * as a FeatureCollection, for the in-memory map (NativeMapView) to query.
 */
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

import java.util.Collections;

public class GeoJsonSource {
    private final String id;
    private FeatureCollection featureCollection = FeatureCollection.fromFeatures(Collections.<Feature>emptyList());

    public GeoJsonSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The features the source holds now; empty until data is set.
     */
    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }

    public void setGeoJson(FeatureCollection features) {
        featureCollection = features;
    }

    /**
     * A single feature is kept as a collection of one.
     */
    public void setGeoJson(Feature feature) {
        setGeoJson(FeatureCollection.fromFeatures(Collections.singletonList(feature)));
    }

    /**
     * A bare geometry is kept as a feature without properties.
     */
    public void setGeoJson(Geometry geometry) {
        setGeoJson(Feature.fromGeometry(geometry));
    }

    /**
     * The same as setGeoJson(FeatureCollection), under the obfuscated name the app calls.
     */
    public void b(FeatureCollection features) {
        setGeoJson(features);
    }

    /**
     * The same as setGeoJson(FeatureCollection), under the name the app calls.
     */
    public void setFeatures(FeatureCollection features) {
        setGeoJson(features);
    }
}
