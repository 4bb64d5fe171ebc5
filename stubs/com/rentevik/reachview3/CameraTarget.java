/*
 * Stand-in for the Mapbox Maps SDK 9.x CameraUpdate (com.mapbox.mapboxsdk.camera; named
 * CameraTarget by the app's copy of the SDK's Transform; the SDK's AAR is off the class path): a
 * camera change, resolved against the map into the position the camera should take.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public interface CameraTarget {
    /**
     * The position the camera should take, or null when there is none (for example bounds that
     * cannot be fitted into a view without size).
     */
    CameraPosition positionFor(MapPresenter map);
}
