/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.annotations.Icon (the SDK's AAR is off
 * the class path) under the name the app's copy of the SDK's IconManager (ObserverRegistry) gives
 * it: the key of its icon use counts. The app calls nothing on it.
 */
package com.rentevik.reachview3;

public class MarkerIcon {
}
