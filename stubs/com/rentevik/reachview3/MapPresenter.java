/*
 * Stand-in for the Mapbox Maps SDK 9.x MapboxMap (com.mapbox.mapboxsdk.maps; obfuscated in the
 * app's build, named MapPresenter by the app's code; the SDK's AAR is off the class path: its map
 * lives in the native renderer). The map over the in-memory NativeMapView: camera (through the
 * app's own copy of the SDK's Transform, MapCameraController), style, projection and UI settings.
 * Camera animations end at once, as nothing is drawn between start and end.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;

public class MapPresenter {
    /**
     * The native map, under the two names the app reads it by.
     */
    public final ImportSourceMarker nativeMap;
    public final ImportSourceMarker nativeMapView;
    /**
     * The projection, under the three names the app reads it by.
     */
    public final PointSource projection;
    public final PointSource mapHolder;
    public final PointSource pointSource;
    public final MapView.c mapCallbacks;
    public final ListenerNotifier listeners = new ListenerNotifier();
    public final MapCameraController cameraController;
    public final MapWidgetsManager widgetsManager;
    public final RenderState renderState = new RenderState();
    /**
     * The location component; none is ever activated in the app, so it stays null.
     */
    public MapComponent component;
    public boolean debugActive;
    public MapStyle style;
    /**
     * Called once when the style set last has finished loading.
     */
    public MapStyle.LoadedListener styleCallback;

    public MapPresenter(MapView mapView, NativeMapView nativeMap, MapView.c mapCallbacks, float pixelRatio) {
        this.nativeMap = nativeMap;
        this.nativeMapView = nativeMap;
        this.projection = new PointSource(mapView, nativeMap);
        this.mapHolder = projection;
        this.pointSource = projection;
        this.mapCallbacks = mapCallbacks;
        this.cameraController = new MapCameraController(mapView, nativeMap, new CameraChangeTracker(listeners));
        this.widgetsManager = new MapWidgetsManager(projection, null, pixelRatio, mapView);
    }

    public CameraPosition getCameraPosition() {
        return cameraController.updateCameraPosition();
    }

    /**
     * The camera padding in whole pixels: left, top, right, bottom.
     */
    public int[] getPadding() {
        double[] padding = ((NativeMapView) nativeMap).p().padding;
        return new int[]{(int) padding[0], (int) padding[1], (int) padding[2], (int) padding[3]};
    }

    public void cancelTransitions() {
        cameraController.cancelAnimation();
    }

    /**
     * animateCamera: the camera reaches the update's position at once; the callback hears onFinish
     * afterwards on the main thread (at once when the camera does not move).
     */
    public void animate(CameraUpdateAction update, int durationMs, AnimationCallback callback) {
        cameraController.applyCameraUpdate(this, update, callback);
    }

    /**
     * animateCamera, under the second name the app calls; see animate.
     */
    public void animateCamera(CameraMove update, int durationMs, AnimationCallback callback) {
        cameraController.applyCameraUpdate(this, update, callback);
    }

    /**
     * Called by the map view when the native map has loaded the style.
     */
    public void onFinishLoadingStyle() {
        if (style == null) {
            return;
        }
        style.onDidFinishLoadingStyle();
        MapStyle.LoadedListener callback = styleCallback;
        styleCallback = null;
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
    }

    /**
     * Whether the owner has started the map (its onStart) and not stopped it.
     */
    public static final class RenderState {
        public boolean started;
    }

    public interface OnMapClickListener {
        /**
         * @return true when the click is consumed, so later listeners do not hear it
         */
        boolean onMapClick(LatLng point);
    }

    public interface AnimationCallback {
        void onCancel();

        void onFinish();
    }

    public interface LayoutCallback {
        void onLayoutChanged();
    }

    public interface StepListener {
        void onStep(int step);
    }
}
