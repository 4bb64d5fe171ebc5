/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.annotations.Marker (the SDK's AAR is
 * off the class path), with the members the app's copy of the SDK's annotation manager
 * (MarkerLayerManager) calls: whether its info window shows (i), and hiding it (f).
 */
package com.mapbox.mapboxsdk.annotations;

public class Marker {
    /**
     * Whether the marker's info window is showing.
     */
    public boolean i;

    /**
     * hideInfoWindow.
     */
    public void f() {
        i = false;
    }
}
