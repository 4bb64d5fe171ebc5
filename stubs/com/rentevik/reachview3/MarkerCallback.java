/*
 * Stand-in for the Mapbox Maps SDK 9.x ShapeAnnotations container (com.mapbox.mapboxsdk.maps; the
 * SDK's AAR is off the class path) under the name the app's copy of the SDK's annotation manager
 * (MarkerLayerManager) gives its last constructor argument. The app calls nothing on it.
 */
package com.rentevik.reachview3;

public interface MarkerCallback {
}
