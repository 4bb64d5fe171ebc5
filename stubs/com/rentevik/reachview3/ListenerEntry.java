/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.annotations.Annotation (the SDK's AAR
 * is off the class path) under the name the app's copy of an SDK annotation class
 * (DeviceConnectionDependencies) gives it: the element type of its annotation list. The app calls
 * nothing on it.
 */
package com.rentevik.reachview3;

public abstract class ListenerEntry {
}
