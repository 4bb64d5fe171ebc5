/*
 * Lets users drag draggable map symbols through a drag gesture detector that drives the inner
 * listener. On drag start it selects the first group with a draggable symbol under a single
 * finger. On each move it converts the finger position to a geographic point and stores it in the
 * symbol. On end or abort it notifies the group's listeners and clears the selection.
 * selectedSymbol and selectedGroup are the state shared between these callbacks; this class sets
 * them together and clears them together in endDrag.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to touch events on the map to determine what symbol is selected, dragged, released
 */
public final class MapTouchController {
    public static MapTouchController instance;

    /**
     * View origin and size are read once here. Before the view is measured they are 0, and later
     * resizes are not picked up.
     */
    @SuppressLint("ClickableViewAccessibility")
    public MapTouchController(final MapView mapView, MapPresenter mapPresenter) {
        GestureDetectorManager gestureDetectorManager = new GestureDetectorManager(mapView.getContext(), false);
        int scrollX = mapView.getScrollX();
        int scrollY = mapView.getScrollY();
        int width = mapView.getMeasuredWidth();
        int height = mapView.getMeasuredHeight();

        this.groups = new ArrayList<>();
        this.mapView = mapView;
        this.presenter = mapPresenter;

        this.originX = scrollX;
        this.originY = scrollY;
        this.viewWidth = width;
        this.viewHeight = height;

        GestureListener g = new GestureListener();
        // The listener receives drag callbacks from the detector, and every raw touch on the map
        // view is routed through MapTouchListener with this manager.
        gestureDetectorManager.moveHandler.listener = g;
        mapView.setOnTouchListener(new MapTouchListener(this, gestureDetectorManager));
    }

    public MapSymbol selectedSymbol;
    public SymbolGroup selectedGroup;
    public List<SymbolGroup> groups;

    public final int originX;
    public final int originY;
    public final int viewWidth;
    public final int viewHeight;

    public MapView mapView;
    public MapPresenter presenter;

    public class GestureListener implements DragGestureDetector.OnDragListener {

        @Override
        public boolean onDragBegin(DragGestureDetector detector) {
            boolean hit = false;
            for (SymbolGroup group: groups) {
                // The pointer-count check does not depend on the group, so a multi-finger gesture
                // skips every group and onDragBegin returns false.
                if (detector.getPointerCount() != 1) {
                    continue; // disable multi-touch dragging
                }

                MapSymbol geoJsonSymbol = group.findSymbolAt(detector.focalPoint);

                if (geoJsonSymbol == null) {
                    continue; // the point touched isn't within the symbol
                }

                // A symbol that is hit but not draggable is ignored, and the search moves on to
                // the next group.
                if (geoJsonSymbol.draggable) {
                    for (SymbolDragListener listener : group.listeners) {
                        listener.onDragStarted(geoJsonSymbol);
                    }
                    selectedSymbol = geoJsonSymbol;
                    selectedGroup = group;
                    hit = true;
                }
                if (hit) {
                    break;
                }
            }
            return hit;
        }

        @Override
        public boolean onDrag(DragGestureDetector detector, float deltaX, float deltaY) {
            // A second finger, or the symbol becoming non-draggable, ends the drag mid-gesture;
            // the method still returns true.
            if (selectedSymbol != null && (detector.getPointerCount() > 1 || !selectedSymbol.draggable)) {
                endDrag(selectedSymbol, selectedGroup);
            } else if (selectedSymbol == null) {
                return false;
            } else {
                PointerInfo moveLocation;
                if (detector.inProgress && detector.getPointerCount() > 0) {
                    moveLocation = detector.pointers.get(detector.pointerIds.get(0));
                } else {
                    moveLocation = null;
                }
                // Subtracts the view origin captured at construction to get view-local
                // coordinates.
                PointF latLngAtPoint = new PointF(moveLocation.maxX - originX, moveLocation.maxY - originY);

                // check if touch has moved past the view bounds
                if (latLngAtPoint.x < 0 || latLngAtPoint.y < 0 || (latLngAtPoint.x > viewWidth || latLngAtPoint.y > viewHeight)) {
                    // Example: with origin (0,0) and a 1080x1920 view, a pointer at x 1100 ends
                    // the drag and returns true.
                    endDrag(selectedSymbol, selectedGroup);
                }
                else {
                    Point newLocation = null;
                    PointF screenPoint = new PointF(moveLocation.maxX - originX, moveLocation.maxY - originY);
                    LatLng latLng = ((NativeMapView) presenter.mapHolder.nativeMap).z(screenPoint);
                    double latitude = latLng.latitude;
                    // positions beyond the Web Mercator latitude limits are not accepted
                    if (!(latitude > 85.05112877980659) && !(latitude < -85.05112877980659)) {
                        newLocation = Point.fromLngLat(latLng.longitude, latitude);
                    }

                    // Outside the latitude limits the symbol keeps its old geometry and the move
                    // is reported as unhandled.
                    if (newLocation != null) {
                        // The new geometry is stored before the group refresh and before the
                        // listener calls, so both see the moved position.
                        selectedSymbol.geometry = newLocation;
                        selectedGroup.refresh();

                        for (SymbolDragListener listener : selectedGroup.listeners) {
                            listener.onDrag(selectedSymbol);
                        }
                        return true;
                    }
                    return false;
                }
            }
            return true;
        }

        @Override
        public void onDragEnd(DragGestureDetector detector, float x, float y) {
            // endDrag accepts a null selection, so a drag that never picked a symbol ends without
            // notifying anyone.
            endDrag(selectedSymbol, selectedGroup);
        }
    }

    /**
     * Listeners are notified only when both symbol and group are non-null. The selection is then
     * cleared unconditionally, so the next drag starts fresh.
     */
    public void endDrag(MapSymbol symbol, SymbolGroup group) {
        if (symbol != null && group != null) {
            for (SymbolDragListener listener : group.listeners) {
                listener.onDragFinished(symbol);
            }
        }
        selectedSymbol = null;
        selectedGroup = null;
    }
}
