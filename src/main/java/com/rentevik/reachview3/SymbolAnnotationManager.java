/*
 * Feature manager for a Mapbox SymbolLayer. It gives its superclass a new SymbolLayerHolder and a
 * touch controller matched to this map view and presenter, and passes null for the last two
 * arguments.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

public class SymbolAnnotationManager extends FeatureManager<SymbolLayer, GeoJsonPointFeature, PointBuilder, Object, Object, Object> {

    public SymbolAnnotationManager(MapView mapView, MapPresenter presenter, MapStyle events) {
        super(mapView, presenter, events, new SymbolLayerHolder(), touchControllerFor(mapView, presenter), null, null);
    }

    // Reuses the shared controller unless it belongs to another map
    private static MapTouchController touchControllerFor(MapView mapView, MapPresenter presenter) {
        MapTouchController touchController = MapTouchController.instance;
        // The static controller is replaced when it is missing or was built for a different map
        // view or presenter, compared by identity. Creating managers for two maps in turn
        // therefore replaces it each time.
        if (touchController == null || touchController.mapView != mapView || touchController.presenter != presenter) {
            MapTouchController.instance = new MapTouchController(mapView, presenter);
        }
        return MapTouchController.instance;
    }
}
