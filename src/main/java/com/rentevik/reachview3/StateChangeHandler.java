package com.rentevik.reachview3;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.util.Collections;

import kotlin.Unit;

/**
 * Shows the point selected on the "SelectedPoint" channel in the selected layer; a point chosen
 * to be followed (from the point list) also brings the camera to it.
 */
public final class StateChangeHandler implements Transform<Object, Object> {
    public final SurveyMapController controller;

    public StateChangeHandler(SurveyMapController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object value) {
        PointsState state = (PointsState) value;
        SurveyPoint point = state.point;
        if (point != null) {
            controller.selectedPointsSource.setGeoJson(new SurveyPointsSource("selected", Collections.singletonList(point)).getFeatureCollection());
            if (state.followPoint) {
                controller.followPoint = true;
                controller.bounds = new LatLngBounds(point.getLatitude(), point.getLongitude(), point.getLatitude(), point.getLongitude());
                controller.moveCameraToBounds();
            }
        }
        return Unit.INSTANCE;
    }
}
