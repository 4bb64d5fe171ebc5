/*
 * Stand-in for the Mapbox Maps SDK 9.x FocalPointChangeListener (com.mapbox.mapboxsdk.maps;
 * obfuscated as fu2 in the app's build; the SDK's AAR is off the class path): the type of the UI
 * settings' focal-point listener, which the app's UI settings copy (MapWidgetsManager) only stores.
 * The app calls nothing on it, so it declares nothing.
 */
package com.rentevik.reachview3;

public interface fu2 {
}
