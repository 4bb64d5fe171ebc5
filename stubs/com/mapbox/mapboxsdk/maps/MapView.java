/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.maps.MapView (the SDK's AAR is off the
 * class path: the real view needs the native renderer). A FrameLayout that draws no map: once it is
 * attached to a window it creates the in-memory map (NativeMapView, and the map object the app
 * calls MapPresenter) and hands it to the map-ready callbacks queued in f.a. A tap on it is
 * reported to the map-click listeners in t.f with the coordinate under the finger. The app drives
 * the view's lifecycle by reading and writing its fields directly (the SDK's onStart, onStop,
 * onDestroy... are inlined in ProjectFragment), so the fields keep the obfuscated names it uses: e
 * map-change listeners, f map-ready callbacks, g first-frame callback, h native map, i the map, k
 * attribution, l options, m renderer, n destroyed, o compass, t map gestures, v saved state, w file
 * source switched on.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.rentevik.reachview3.CompassWidget;
import com.rentevik.reachview3.DialogHolder;
import com.rentevik.reachview3.ImportSourceMarker;
import com.rentevik.reachview3.MapChangeReceiver;
import com.rentevik.reachview3.MapPresenter;
import com.rentevik.reachview3.SelectionListener;
import com.rentevik.reachview3.wu2;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    public final MapChangeReceiver e = new MapChangeReceiver();
    public final MapView.e f = new MapView.e();
    public final MapView.d g = new MapView.d();
    public ImportSourceMarker h;
    public MapPresenter i;
    public MapView.a k;
    public final wu2 l = new wu2();
    public MapRenderer m = new MapRenderer();
    public boolean n;
    public CompassWidget o;
    public MapGestureDetector t;
    public Bundle v;
    public boolean w;

    private final ImageView logoView;
    private final ImageView attributionView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The compass, logo and attribution views sit where the SDK's layout puts them
        o = new CompassWidget(context);
        addView(o, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, l.i));
        logoView = new ImageView(context);
        addView(logoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, l.q));
        attributionView = new ImageView(context);
        addView(attributionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, l.m));
        // The SDK creates the map once its drawing surface exists; here, once the view is attached
        post(new Runnable() {
            @Override
            public void run() {
                initialiseMap();
            }
        });
    }

    /**
     * Creates the map, restores the camera saved in v (if the owner put a saved state there), then
     * calls each queued map-ready callback once.
     */
    void initialiseMap() {
        if (n || i != null) {
            return;
        }
        float pixelRatio = getResources().getDisplayMetrics().density;
        NativeMapView nativeMapView = new NativeMapView(this, pixelRatio);
        h = nativeMapView;
        MapPresenter map = new MapPresenter(this, nativeMapView, new MapView.c(this), pixelRatio);
        t = new MapGestureDetector(getContext(), map);
        k = new MapView.a(new DialogHolder(getContext()), map);
        i = map;
        if (v != null) {
            CameraPosition saved = v.getParcelable("mapbox_cameraPosition");
            if (saved != null) {
                nativeMapView.y(saved.target, saved.zoom, saved.tilt, saved.bearing, saved.padding);
            }
        }
        List<SelectionListener> callbacks = new ArrayList<>(f.a);
        f.a.clear();
        for (SelectionListener callback : callbacks) {
            callback.onSelected(map);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (t == null) {
            return super.onTouchEvent(event);
        }
        return t.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * addOnDidBecomeIdleListener.
     */
    public void b(MapView.f listener) {
        e.didBecomeIdleListeners.add(listener);
    }

    /**
     * The logo view.
     */
    public ImageView c() {
        return logoView;
    }

    /**
     * The compass view.
     */
    public CompassWidget d() {
        return o;
    }

    /**
     * The attribution view.
     */
    public ImageView e() {
        return attributionView;
    }

    void onDidBecomeIdle() {
        for (MapView.f listener : e.didBecomeIdleListeners) {
            listener.e(true);
        }
    }

    void onDidFinishLoadingStyle() {
        if (i != null) {
            i.onFinishLoadingStyle();
        }
    }

    /**
     * The attribution click handler: its dialog manager and the map it reports on.
     */
    public static class a {
        public final DialogHolder e;
        public final MapPresenter f;

        a(DialogHolder dialogHolder, MapPresenter map) {
            this.e = dialogHolder;
            this.f = map;
        }
    }

    /**
     * The map's link back to its view.
     */
    public static class c {
        public final MapView this$0;

        c(MapView mapView) {
            this.this$0 = mapView;
        }
    }

    /**
     * The SDK's first-frame callback. No frame is ever rendered here, so it has no work; it exists
     * because the owner unregisters it on teardown.
     */
    public static class d {
    }

    /**
     * Holds the map-ready callbacks queued before the map exists.
     */
    public static class e {
        public final List<SelectionListener> a = new ArrayList<>();
    }

    /**
     * OnDidBecomeIdleListener: called once the map has no camera change left to show.
     */
    public interface f {
        void e(boolean mapInIdleState);
    }
}
