/*
 * Stand-in for the Mapbox Maps SDK 9.x InfoWindowManager (com.mapbox.mapboxsdk.maps; the SDK's AAR
 * is off the class path) under the name the app's copy of the SDK's annotation manager
 * (MarkerLayerManager) gives it. The app only creates it.
 */
package com.rentevik.reachview3;

public class MarkerFactory {
}
