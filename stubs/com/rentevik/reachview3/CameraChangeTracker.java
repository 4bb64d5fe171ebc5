/*
 * Stand-in for the Mapbox Maps SDK 9.x CameraChangeDispatcher as the app's copy of the SDK's
 * Transform (MapCameraController) calls it (the SDK's AAR is off the class path): passes each
 * camera change on to the map's listener dispatcher (ListenerNotifier), which tells the listeners
 * on the main thread.
 */
package com.rentevik.reachview3;

public class CameraChangeTracker {
    public final ListenerNotifier notifier;
    /**
     * Reports the start of a camera move, with its reason (see onCameraMoveStarted).
     */
    public final StartListener startListener = new StartListener() {
        @Override
        public void onStarted(int reason) {
            onCameraMoveStarted(reason);
        }
    };

    public CameraChangeTracker(ListenerNotifier notifier) {
        this.notifier = notifier;
    }

    /**
     * @param reason 1 a user gesture, 2 an app animation, 3 an API animation
     */
    public void onCameraMoveStarted(int reason) {
        notifier.onMoveStarted(reason);
    }

    public void onCameraMove() {
        notifier.onMove();
    }

    public void onCameraIdle() {
        notifier.onIdle();
    }

    public interface StartListener {
        void onStarted(int reason);
    }
}
