/*
 * Stand-in for the Mapbox Maps SDK 9.x LocationComponent (com.mapbox.mapboxsdk.location; named
 * MapComponent by the app's code; the SDK's AAR is off the class path): the one call the map's
 * owner makes on it. The app never activates a location component, so the map holds none.
 */
package com.rentevik.reachview3;

public interface MapComponent {
    void onDestroy();
}
