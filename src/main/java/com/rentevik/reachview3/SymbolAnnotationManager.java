package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

public class SymbolAnnotationManager extends xv2<SymbolLayer, fw2, iw2, Object, Object, Object> {

    public SymbolAnnotationManager(MapView mapView, vu2 presenter, ev2 events) {
        super(mapView, presenter, events, new gw2(), touchControllerFor(mapView, presenter), null, null);
    }

    // Reuses the shared controller unless it belongs to another map
    private static aw2 touchControllerFor(MapView mapView, vu2 presenter) {
        aw2 touchController = aw2.j;
        // Matching is by reference on both mapView and presenter; on any mismatch the static
        // controller is overwritten for every later caller.
        if (touchController == null || touchController.a != mapView || touchController.b != presenter) {
            aw2.j = new aw2(mapView, presenter);
        }
        return aw2.j;
    }
}
