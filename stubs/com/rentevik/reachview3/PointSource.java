/*
 * Stand-in for the Mapbox Maps SDK 9.x Projection (com.mapbox.mapboxsdk.maps; named PointSource by
 * the app's code; the SDK's AAR is off the class path): the map's link between screen and
 * coordinates. The app reads the native map through it (projection math is in NativeMapView) and
 * the map view as b.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.maps.MapView;

public class PointSource {
    public final ImportSourceMarker nativeMap;
    public final MapView b;

    public PointSource(MapView mapView, ImportSourceMarker nativeMap) {
        this.b = mapView;
        this.nativeMap = nativeMap;
    }
}
