/*
 * Keeps a list of the Mapbox markers this layer added, along with the map view, a listener map and
 * providers. removeMarker and clearMarkers both call f() on a marker only when its i flag is set,
 * and then drop it from the list. MarkerState bundles bounds fields and an icon size derived from
 * the screen density.
 */
package com.rentevik.reachview3;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;

import java.util.ArrayList;
import java.util.List;

public class MarkerLayerManager {

    public final MapView mapView;
    public final IndexedMap<MapMarkerListener> listener;
    public final ObserverRegistry iconProvider;
    public SurveyDataHolder styleProvider;
    public DeviceConnectionDependencies sourceProvider;
    public MarkerCallback callback;

    public final MarkerFactory markerFactory = new MarkerFactory();
    public MapPresenter mapController;
    /**
     * This list is the only record of managed markers, and both removal methods act only on its
     * entries.
     */
    public final List<Marker> markers = new ArrayList<>();

    public MarkerLayerManager(MapView mapView,
                              IndexedMap<MapMarkerListener> listener,
                              ObserverRegistry iconProvider,
                              SurveyDataHolder styleProvider,
                              DeviceConnectionDependencies sourceProvider,
                              WizardFragmentFactory pointCloudManager, // Unused param (kept for signature)
                              PdFragmentFactory pointAdapterFactory, // Unused param (kept for signature)
                              MarkerCallback callback) {
        this.mapView = mapView;
        this.listener = listener;
        this.iconProvider = iconProvider;
        this.styleProvider = styleProvider;
        this.sourceProvider = sourceProvider;
        this.callback = callback;
    }

    public void removeMarker(Marker marker) {
        // A marker that is absent from the list, whether foreign or already removed, is left
        // untouched.
        if (!markers.contains(marker)) return;

        if (marker.i) {
            marker.f();
        }
        markers.remove(marker);
    }

    public void clearMarkers() {
        if (markers.isEmpty()) return;

        for (Marker marker : markers) {
            // Null entries are skipped, but the clear below still drops every entry, including
            // those whose flag was unset.
            if (marker != null && marker.i) {
                marker.f();
            }
        }
        // Clearing after the loop, rather than removing inside it, avoids a
        // ConcurrentModificationException from the for-each iterator.
        markers.clear();
    }

    public static class MarkerState {
        public final PointSource pointSource;
        public final int iconSizePx;
        public PointF anchorPoint;
        public RectF bounds = new RectF();
        public RectF hitBounds = new RectF();
        public long lastUpdateTime = -1;

        /**
         * Takes only the point source from the presenter, and reads density from the Mapbox
         * application context, so that context must be available.
         */
        public MarkerState(MapPresenter mapController) {
            new Rect();
            this.pointSource = mapController.pointSource;
            // 32dp converted to pixels
            float density = Mapbox.getApplicationContext().getResources().getDisplayMetrics().density;
            // At density 2.0 the size is 64 px; the cast truncates, so 1.5 gives 48 and 1.33 gives
            // 42.
            this.iconSizePx = (int) (32 * density);
        }
    }
}
