/*
 * Reacts to a MapPresenter being selected by attaching it to the ProjectFragment and starting the
 * load of the map style. It registers the fragment on the map callbacks, installs a
 * StyleLoadedCallback, and replaces the presenter's style with a new MapStyle built from a builder
 * that holds a style URL. It then asks the native map view to load that style.
 */
package com.rentevik.reachview3;

import android.text.TextUtils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;

public final class MapStyleInitializer implements SelectionListener<MapPresenter> {

    public final ProjectFragment fragment;

    @Override
    public final void onSelected(MapPresenter presenter) {

        fragment.mapPresenter = presenter;
        ((MapView.c) presenter.mapCallbacks).this$0.t.f.add(fragment);

        MapStyle.Builder builder = new MapStyle.Builder();
        builder.url = "mapbox://styles/example-owner/example-style";

        // The load callback is installed before the native load is requested below.
        presenter.styleCallback = new StyleLoadedCallback(MapStyleInitializer.this, presenter);

        MapStyle previousStyle = presenter.style;
        // Any earlier style is cleared before the presenter's reference to it is overwritten.
        if (previousStyle != null) {
            previousStyle.clear();
        }

        presenter.style = new MapStyle(builder, presenter.nativeMapView, null);

        // A non-empty URL loads the style by URL. If neither a URL nor JSON is present, the
        // fallback is an empty version-8 style with no sources and no layers.
        if (!TextUtils.isEmpty((builder).url)) {
            ((NativeMapView) presenter.nativeMapView).setStyleUrl((builder).url);
        } else if (!TextUtils.isEmpty(null)) {
            ((NativeMapView) presenter.nativeMapView).setStyleJson((String) null);
        } else {
            ((NativeMapView) presenter.nativeMapView).setStyleJson("{\"version\": 8,\"sources\": {},\"layers\": []}");
        }
    }

    public MapStyleInitializer(ProjectFragment fragment) {
        this.fragment = fragment;
    }
}
