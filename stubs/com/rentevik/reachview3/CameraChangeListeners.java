/*
 * Stand-in for the camera listener interfaces of the Mapbox Maps SDK 9.x MapboxMap
 * (OnCameraMoveStartedListener, OnCameraMoveListener, OnCameraMoveCanceledListener,
 * OnCameraIdleListener; the SDK's AAR is off the class path), under the names the app's copy of the
 * SDK's camera dispatcher (ListenerNotifier) uses.
 */
package com.rentevik.reachview3;

public final class CameraChangeListeners {
    private CameraChangeListeners() {
    }

    public interface OnMoveStartedListener {
        /**
         * @param reason 1 a user gesture, 2 an app animation, 3 an API animation
         */
        void onMoveStarted(int reason);
    }

    public interface OnMoveListener {
        void onMove();
    }

    public interface OnMoveCanceledListener {
        void onMoveCanceled();
    }

    public interface OnIdleListener {
        void onIdle();
    }
}
