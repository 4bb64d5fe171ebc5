package com.rentevik.reachview3;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

import java.util.Collections;

/**
 * The survey map's live layers: a circle at the rover while a point is being collected, and the
 * target point while staking out (with StakeoutLayerController's line and range). SurveyMapController adds the sources and layers to the style.
 */
public final class SurveyLayers {
    public final MapStyle style;
    public final GeoJsonSource circlesSource = new GeoJsonSource("survey circles source");
    public final CircleLayer circlesLayer = new CircleLayer("survey circles layer", "survey circles source");
    public final GeoJsonSource stakeoutSource = new GeoJsonSource("stakeout points source");
    public final CircleLayer stakeoutPointsLayer = new CircleLayer("stakeout points layer", "stakeout points source");
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final StakeoutLayerController stakeoutLayers;

    public SurveyLayers(MapStyle style, DataSource dataSource, DeviceStatusRepository deviceStatusRepository, final ActionBus<SurveyMode> surveyMode) {
        this.style = style;
        disposables.add(deviceStatusRepository.statusSubject.G(new ThrowingConsumer<Object>() {
            @Override
            public void accept(Object status) {
                DeviceStatusBroadcast broadcast = status instanceof Some ? (DeviceStatusBroadcast) ((Some) status).value : null;
                show(circlesSource, surveyMode.getValue() == SurveyMode.COLLECT && broadcast != null ? broadcast.roverPosition : null);
            }
        }, a13.e, a13.c, a13.d));
        disposables.add(dataSource.stakeoutData.G(new ThrowingConsumer<Object>() {
            @Override
            public void accept(Object data) {
                show(stakeoutSource, surveyMode.getValue() == SurveyMode.STAKEOUT ? ((StakeoutData) data).pointToStakeout : null);
            }
        }, a13.e, a13.c, a13.d));
        // The line from the rover to the target and the range around it, while staking out.
        stakeoutLayers = new StakeoutLayerController(style, dataSource, surveyMode);
        disposables.add(stakeoutLayers.subscriptions);
    }

    private static void show(GeoJsonSource source, LlhPosition position) {
        source.setGeoJson(position == null ? FeatureCollection.fromFeatures(Collections.<Feature>emptyList())
                : FeatureCollection.fromFeature(Feature.fromGeometry(Point.fromLngLat(position.longitude, position.latitude))));
    }
}
