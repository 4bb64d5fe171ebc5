/*
 * Stand-in for the Mapbox Maps SDK 9.x CameraUpdate (the SDK's AAR is off the class path), under
 * another name the app uses for it: a camera change made by CameraUpdates; see CameraTarget.
 */
package com.rentevik.reachview3;

public interface CameraUpdateAction extends CameraTarget {
}
