/*
 * Consumes stakeout updates and draws a line from the current position to the point to stake out
 * on the controller's line source, then sets the line's visibility from whether the position is
 * valid.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.Arrays;
import java.util.Collections;

public final class StakeoutLineUpdater<T> implements ThrowingConsumer {
public final StakeoutLayerController controller;

public StakeoutLineUpdater(final StakeoutLayerController layer) {
this.controller = layer;
}
@Override
public void accept(final Object o) {
final StakeoutData p1 = (StakeoutData) o;
StakeoutLayerController controller = this.controller;
if (controller == null) {
    throw null;
}
LlhPosition position = p1.position;
LlhPosition pointToStakeout = p1.pointToStakeout;
// The source is replaced only when both points exist and the position is valid; otherwise the old
// line stays, but visibility below still follows validity.
if (position != null && pointToStakeout != null && p1.isPositionValid()) {
    final GeoJsonSource source2 = controller.lineSource;
    if (source2 == null) {
        throw null;
    }
    // GeoJSON points take longitude first.
    Point basePoint = Point.fromLngLat(position.longitude, position.latitude);
    Point pvtPoint = Point.fromLngLat(pointToStakeout.longitude, pointToStakeout.latitude);
    source2.setGeoJson(FeatureCollection.fromFeatures(
Collections.singletonList(Feature.fromGeometry(LineString.fromLngLats(Arrays.asList(basePoint, pvtPoint))))));
}
StakeoutLayerController.setLineVisible(this.controller, p1.isPositionValid());
}
}
