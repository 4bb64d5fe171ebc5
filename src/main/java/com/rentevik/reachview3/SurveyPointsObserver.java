package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the project's points on the map as features (id and name) and keeps their bounds, which
 * the "fit" button moves the camera to; one point alone is centred instead of fitted.
 */
public final class SurveyPointsObserver<T> implements ThrowingConsumer<Object> {
    public final SurveyMapController controller;

    public SurveyPointsObserver(SurveyMapController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object value) {
        List<SurveyPoint> points = (List<SurveyPoint>) value;
        controller.pointsSource.setGeoJson(new SurveyPointsSource("points", points).getFeatureCollection());
        List<String> ids = new ArrayList<>();
        double north = -90.0;
        double south = 90.0;
        double east = -180.0;
        double west = 180.0;
        for (SurveyPoint point : points) {
            ids.add(point.getId());
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
        }
        controller.pendingIds = ids;
        controller.bounds = points.isEmpty() ? null : new LatLngBounds(north, east, south, west);
        controller.followPoint = points.size() == 1;
    }
}
