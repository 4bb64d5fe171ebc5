package com.rentevik.reachview3;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

/**
 * The map's stakeout drawing (its updaters also call it StakeoutOverlay and StakeoutLineLayer): a
 * line from the rover to the point being staked out ("stakeout line layer" over the "stakeout
 * line" source) and a 40 cm range around that point. While the survey mode is STAKEOUT,
 * StatusLayerUpdater feeds both from the receiver's stakeout data; in any other mode it stops the
 * line and hides and empties the range.
 */
public final class StakeoutLayerController {
    public final DataSource dataSource;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /** The line's feed, stopped on its own when stakeout ends; null before the first stakeout. */
    public OnDismissListener lineSubscription;
    public final GeoJsonSource lineSource = new StakeoutLineSource();
    public final Layer lineLayer = new LineLayer("stakeout line layer", "stakeout line");
    public final GeoJsonSource rangeSource = new GeoJsonSource("stakeout range");
    public final Layer rangeLayer = new FillLayer("stakeout range layer", "stakeout range");
    /** The range under the names StatusLayerUpdater hides and empties. */
    public final GeoJsonSource source = rangeSource;
    public final Layer layer = rangeLayer;

    public StakeoutLayerController(MapStyle style, DataSource dataSource, ActionBus<SurveyMode> surveyMode) {
        this.dataSource = dataSource;
        style.addSource(rangeSource);
        style.addLayer(rangeLayer);
        style.addSource(lineSource);
        style.addLayer(lineLayer);
        setLineVisible(this, false);
        subscriptions.add(surveyMode.G(new StatusLayerUpdater<>(this), a13.e, a13.c, a13.d));
    }

    public static void setLineVisible(StakeoutLayerController controller, boolean visible) {
        controller.lineLayer.setProperties(new LayerProperty<>("visibility", visible ? "visible" : "none"));
    }

    /** Stops the drawing for good (the map screen goes away). */
    public void dispose() {
        OnDismissListener line = lineSubscription;
        if (line != null) {
            line.onDismiss();
        }
        subscriptions.dispose();
    }
}
