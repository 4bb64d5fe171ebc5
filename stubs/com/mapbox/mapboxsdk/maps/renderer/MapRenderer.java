/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.maps.renderer.MapRenderer (the SDK's
 * AAR is off the class path; the real one drives the native OpenGL renderer): renders nothing and
 * only follows the lifecycle calls the map view's owner makes.
 */
package com.mapbox.mapboxsdk.maps.renderer;

public class MapRenderer {
    public boolean started;
    public boolean resumed;
    public boolean destroyed;

    public void onStart() {
        started = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        resumed = false;
        destroyed = true;
    }
}
