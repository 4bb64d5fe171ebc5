/*
 * Stand-in for the Mapbox Maps SDK 9.x CameraUpdateFactory (com.mapbox.mapboxsdk.camera; the SDK's
 * AAR is off the class path), under the name the app uses: camera changes to a position and to
 * bounds, resolved against the in-memory map.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.NativeMapView;

public final class CameraMoves {
    private CameraMoves() {
    }

    public static CameraMove newCameraPosition(CameraPosition position) {
        return new PositionMove(position);
    }

    /**
     * The same as newCameraPosition, under the second name the app calls.
     */
    public static CameraMove newPosition(CameraPosition position) {
        return new PositionMove(position);
    }

    /**
     * To a position. A null target or padding, and -1 for zoom, tilt or bearing, keep the map's
     * current value.
     */
    public static class PositionMove implements CameraMove, CameraUpdateAction {
        public final CameraPosition position;

        public PositionMove(CameraPosition position) {
            this.position = position;
        }

        @Override
        public CameraPosition positionFor(MapPresenter map) {
            CameraPosition current = map.getCameraPosition();
            LatLng target = position.target != null ? position.target : current.target;
            double zoom = position.zoom != -1.0 ? position.zoom : current.zoom;
            double tilt = position.tilt != -1.0 ? position.tilt : current.tilt;
            double bearing = position.bearing != -1.0 ? position.bearing : current.bearing;
            double[] padding = position.padding != null ? position.padding : current.padding;
            return new CameraPosition(target, zoom, tilt, bearing, padding);
        }
    }

    /**
     * To the camera that shows the bounds whole inside the padding (left, top, right, bottom, in
     * pixels; null for none), at the given bearing and tilt (null keeps the map's current one).
     */
    public static class BoundsMove implements CameraMove, CameraUpdateAction {
        public final LatLngBounds bounds;
        public final int[] padding;
        public final Double bearing;
        public final Double tilt;

        public BoundsMove(LatLngBounds bounds, int[] padding) {
            this(bounds, null, null, padding);
        }

        protected BoundsMove(LatLngBounds bounds, Double bearing, Double tilt, int[] padding) {
            this.bounds = bounds;
            this.bearing = bearing;
            this.tilt = tilt;
            this.padding = padding;
        }

        /**
         * Null while the map view has no room inside the padding (for example before layout).
         */
        public CameraPosition computePosition(MapPresenter map) {
            CameraPosition current = map.getCameraPosition();
            double newBearing = bearing != null ? bearing : current.bearing;
            double newTilt = tilt != null ? tilt : current.tilt;
            int[] boundsPadding = padding != null ? padding : new int[4];
            return ((NativeMapView) map.nativeMap).cameraForBounds(bounds, boundsPadding, newBearing, newTilt);
        }

        @Override
        public CameraPosition positionFor(MapPresenter map) {
            return computePosition(map);
        }
    }
}
