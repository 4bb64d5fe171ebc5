/*
 * Sets up and drives the survey-point layers on a map style. The constructor registers three
 * GeoJSON sources (all points, selected points and helper points), the circle and label layers
 * that read them, and the extra layers of SurveyLayers, in a set stacking order. It then
 * subscribes to the survey-mode flow and the points-state relay, keeping both subscriptions in one
 * bag. The static helpers recolor the idle layers. moveCameraToBounds frames the stored bounds,
 * and clearPoints resets the state and empties the selected source.
 */
package com.rentevik.reachview3;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.List;

public final class SurveyMapController {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Holds the ids of the idle circle layer and the idle label layer, that is "survey points
     * names idle".
     */
    public static final String[] layerIds = {SurveyPointCircleLayer.Companion.modeLabel(SelectionState.IDLE), SurveyPointsLabelLayer.COMPANION.nameFor(SelectionState.IDLE)};
    public LatLngBounds bounds;
    public boolean followPoint;
    public String pointsName;
    public final ActionBus<SurveyMode> pointsFlow;
    public final EventChannel2<PointsState> stateRelay;
    public final MapPresenter camera;
    public final MapStyle style;
    public final SurveyPointsSource pointsSource;
    public final SurveyPointsSource selectedPointsSource;
    public final SurveyPointsSource helperPointsSource;
    public final SurveyLayers layers;
    /**
     * Starts as the shared empty list.
     */
    public List<String> pendingIds;
    public boolean visible;
    public final SubscriptionBag subscriptions;
    public final SubscriptionBag selectionSubscriptions;
    public SurveyPointCircleLayer idleLayer;
    public SurveyPointsLabelLayer idleLabelLayer;
    public SurveyPointCircleLayer selectedLayer;
    public SurveyPointsLabelLayer selectedLabelLayer;
    public SurveyPointsLabelLayer helperLabelLayer;

    public SurveyMapController(DataSource dataSource, DeviceStatusRepository deviceStatusRepository, ActionBus<SurveyMode> pointsFlow, EventChannel2<PointsState> stateRelay, MapPresenter camera, MapStyle style) {
        this.pointsFlow = pointsFlow;
        this.stateRelay = stateRelay;
        this.camera = camera;
        this.style = style;
        // These source names are the same strings that SurveyPointsLabelLayer's sourceIdFor
        // returns, which is how each label layer finds its source.
        this.pointsSource = new SurveyPointsSource("survey points source", EmptyListValue.INSTANCE);
        this.selectedPointsSource = new SurveyPointsSource("survey selected points source", EmptyListValue.INSTANCE);
        this.helperPointsSource = new SurveyPointsSource("survey helper points source", EmptyListValue.INSTANCE);
        this.layers = new SurveyLayers(this.style, dataSource, deviceStatusRepository, this.pointsFlow);
        this.pendingIds = EmptyListValue.INSTANCE;
        this.visible = true;
        this.subscriptions = new SubscriptionBag();
        this.selectionSubscriptions = new SubscriptionBag();
        // Idle layers are added first and the selected layers later, so selected points and names
        // are drawn above idle ones. The SurveyLayers circles and the helper names are inserted
        // below the layer with id "survey points circles selected".
        this.style.addSource(this.pointsSource);
        this.style.addSource(this.selectedPointsSource);
        SelectionState idle = SelectionState.IDLE;
        this.idleLayer = new SurveyPointCircleLayer(idle);
        this.idleLabelLayer = new SurveyPointsLabelLayer(idle);
        MapStyle style2 = this.style;
        style2.addLayer(this.idleLayer);
        style2.addLayer(this.idleLabelLayer);
        SurveyLayers surveyLayers = this.layers;
        MapStyle layersStyle = surveyLayers.style;
        layersStyle.addSource(surveyLayers.circlesSource);
        layersStyle.addLayerBelow(surveyLayers.circlesLayer, "survey points circles selected");
        // The stakeout points go below the layer with id "stakeout line layer".
        layersStyle.addSource(surveyLayers.stakeoutSource);
        layersStyle.addLayerBelow(surveyLayers.stakeoutPointsLayer, "stakeout line layer");
        SelectionState selected = SelectionState.SELECTED;
        this.selectedLayer = new SurveyPointCircleLayer(selected);
        this.selectedLabelLayer = new SurveyPointsLabelLayer(selected);
        MapStyle style3 = this.style;
        style3.addLayer(this.selectedLayer);
        style3.addLayer(this.selectedLabelLayer);
        // The helper source is added just before the helper label layer that reads it.
        this.style.addSource(this.helperPointsSource);
        this.style.addLayerBelow(this.helperLabelLayer = new SurveyPointsLabelLayer(SelectionState.HELPER), "survey points circles selected");
        // The survey-mode flow is subscribed on the io scheduler; both subscriptions go into the
        // same bag.
        this.subscriptions.add(this.pointsFlow.asObservable().subscribeOn(SchedulerProvider.io())
                .subscribe(new StateChangeConsumer<>(this), Actions.ERROR, Actions.COMPLETE, Actions.SUBSCRIBE));
        StateChangeHandler stateChangeHandler = new StateChangeHandler(this);
        this.subscriptions.add(this.stateRelay.subscribe(new ForwardingConsumer(stateChangeHandler), Actions.ERROR, Actions.COMPLETE, Actions.SUBSCRIBE));
    }

    /**
     * Active uses the heavier grey and inactive the medium grey. The same color is set as the idle
     * circles' stroke and the idle names' text, so both always match.
     */
    public static final void updateIdleColors(SurveyMapController controller, boolean active) {
        int colorRes;
        if (active) {
            colorRes = R.color.colorGrayHeavy;
        } else {
            colorRes = R.color.colorGrayMedium;
        }
        SurveyPointCircleLayer idleLayer = controller.idleLayer;
        StyleProperty[] circleProperties = new StyleProperty[1];
        // The resource id is resolved to a color int through the layer's own lazily obtained
        // context, then turned into a color string for the style property.
        int circleColor = ColorCompat.getColor(idleLayer.getContext(), colorRes);
        circleProperties[0] = new ComputedProperty<>("circle-stroke-color", CollectionUtils.toColorString(circleColor));
        idleLayer.setProperties(circleProperties);
        SurveyPointsLabelLayer idleLabelLayer = controller.idleLabelLayer;
        StyleProperty[] labelProperties = new StyleProperty[1];
        int textColor = ColorCompat.getColor(idleLabelLayer.getContext(), colorRes);
        labelProperties[0] = new ComputedProperty<>("text-color", CollectionUtils.toColorString(textColor));
        idleLabelLayer.setProperties(labelProperties);
    }

    /**
     * Does nothing while bounds is null. With followPoint set, it centers on the middle of the
     * bounds at zoom 16. Otherwise it fits the whole bounds inside the presenter's padding.
     */
    public final void moveCameraToBounds() {
        LatLngBounds bounds = this.bounds;
        if (bounds != null) {
            CameraUpdateAction newCameraPosition;
            if (this.followPoint) {
                LatLng latLng = bounds.getCenter();
                newCameraPosition = CameraUpdates.newCameraPosition(new CameraPosition(latLng, 16.0, -1.0, -1.0, null));
            } else {
                MapPresenter mapPresenter = this.camera;
                // The padding array is read in the order left, top, right, bottom.
                int left = mapPresenter.getPadding()[0];
                int top = mapPresenter.getPadding()[1];
                int right = mapPresenter.getPadding()[2];
                int bottom = mapPresenter.getPadding()[3];
                newCameraPosition = new CameraUpdates.Bounds(bounds, null, null, left, top, right, bottom);
            }
            // Both branches animate through the presenter with the same duration argument, 300.
            this.camera.animate(newCameraPosition, 300, null);
        }
    }

    /**
     * Points stand out (idle colours active) only while nothing else is going on on the map.
     */
    public static final void applyHighlight(SurveyMapController controller, boolean active) {
        // Passing true gives the heavy grey and false the medium grey.
        updateIdleColors(controller, active);
    }

    public final void clearPoints() {
        // The new state goes to the relay first; the selected source is then emptied, so no
        // selected point stays drawn.
        this.stateRelay.send(new PointsState(null, false, 3));
        this.selectedPointsSource.setFeatures(FeatureCollection.fromFeatures(EmptyListValue.INSTANCE));
    }
}
