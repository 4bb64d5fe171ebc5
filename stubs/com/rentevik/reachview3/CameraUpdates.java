/*
 * Stand-in for the Mapbox Maps SDK 9.x CameraUpdateFactory (the SDK's AAR is off the class path),
 * under another name the app uses for it; the updates are those of CameraMoves.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraUpdateAction newCameraPosition(CameraPosition position) {
        return new CameraMoves.PositionMove(position);
    }

    /**
     * To the bounds, inside the padding given side by side, at the given bearing and tilt (null
     * keeps the map's current one).
     */
    public static class Bounds extends CameraMoves.BoundsMove {
        public Bounds(LatLngBounds bounds, Double bearing, Double tilt, int paddingLeft, int paddingTop,
                      int paddingRight, int paddingBottom) {
            super(bounds, bearing, tilt, new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom});
        }
    }
}
