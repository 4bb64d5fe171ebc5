package com.rentevik.reachview3;

import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * The map's scale bar: a ScaleBarView laid over the map view, styled by a ScaleBarStyle, that
 * shows the length of its bar on the ground after every camera move.
 */
public final class ProjectStore implements CameraChangeListeners.OnMoveListener, CameraChangeListeners.OnIdleListener {
    /** Metres along the equator per pixel at zoom 0 (512-pixel tiles). */
    public static final double EQUATOR_METRES_PER_PIXEL = 40075016.686 / 512;

    public final MapView mapView;
    public final MapPresenter presenter;
    public ScaleBarView scaleBar;

    public ProjectStore(MapView mapView, MapPresenter presenter) {
        this.mapView = mapView;
        this.presenter = presenter;
    }

    /** Adds the scale bar with the style's colours, sizes and units and follows the camera. */
    public final void applyStyle(ScaleBarStyle style) {
        ScaleBarView view = new ScaleBarView(mapView.getContext());
        view.setTextColor(style.getTextColor());
        view.setPrimaryColor(style.getTextColor());
        view.setSecondaryColor(style.getBackgroundColor());
        view.setMarginTop(style.getMarginTop());
        view.setMarginLeft(style.getMarginLeft());
        view.setTextBarMargin(style.getTextMargin());
        view.setBorderWidth(style.getBorderWidth());
        view.setTextBorderWidth(style.getTextBorderWidth());
        view.setTextSize(style.getTextSize());
        view.setRefreshInterval(style.getScaleBarDurationSeconds());
        // The style's flag is true outside the countries that use imperial units.
        view.setMetricUnit(style.imperialUnits);
        view.setMapViewHeight(mapView.getHeight());
        mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.scaleBar = view;
        presenter.listeners.activeListeners.add(this);
        presenter.listeners.resumeListeners.add(this);
        onIdle();
    }

    @Override
    public void onMove() {
        onIdle();
    }

    @Override
    public void onIdle() {
        CameraPosition camera = presenter.getCameraPosition();
        if (scaleBar == null || camera == null || camera.target == null) {
            return;
        }
        scaleBar.setMapViewHeight(mapView.getHeight());
        scaleBar.setDistancePerPixel(EQUATOR_METRES_PER_PIXEL * Math.cos(Math.toRadians(camera.target.getLatitude())) / Math.pow(2, camera.zoom));
    }
}
