/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.maps.MapGestureDetector (the SDK's AAR
 * is off the class path): the map view's own touch handling. It recognises a tap (one finger, down
 * and up within the touch slop and the long-press timeout) and reports the coordinate under it to
 * the map-click listeners in f, in order, until one consumes it. Panning, zooming and rotating by
 * gesture are not handled, and no gesture animation ever runs.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.rentevik.reachview3.MapPresenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapGestureDetector {
    public final List<MapPresenter.OnMapClickListener> f = new CopyOnWriteArrayList<>();

    private final MapPresenter map;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    MapGestureDetector(Context context, MapPresenter map) {
        this.map = map;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * cancelAnimators: no gesture animation runs here, so there is nothing to cancel.
     */
    public void cancelAnimations() {
    }

    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    tapCandidate = false;
                }
                return tapCandidate;
            case MotionEvent.ACTION_UP:
                boolean tap = tapCandidate
                        && event.getEventTime() - event.getDownTime() <= ViewConfiguration.getLongPressTimeout();
                tapCandidate = false;
                if (!tap) {
                    return false;
                }
                LatLng point = ((NativeMapView) map.nativeMap).z(new PointF(event.getX(), event.getY()));
                for (MapPresenter.OnMapClickListener listener : f) {
                    if (listener.onMapClick(point)) {
                        break;
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
