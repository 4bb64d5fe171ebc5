/*
 * Turns each Long tick of a stream into a simulated stakeout status message. It scatters a
 * position randomly around the StakeoutSimulator's origin and computes the ground distance from
 * there to the simulator's target. It adds a noisy vertical offset, then returns the simulator's
 * base JSON message extended with distance, position, running and target fields.
 */
package com.rentevik.reachview3;

import com.mapbox.geojson.Point;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DistanceCalculator<T, R> implements Mapper {
    public final StakeoutSimulator context;

    @Override
    public Object apply(Object o) {
        try {
            // The tick is only cast and never used; a non-Long input throws ClassCastException,
            // which the catch rethrows.
            Long tick = (Long) o;
            StakeoutSimulator context = this.context;
            // Fresh random and noise values are drawn on every call, so successive ticks yield
            // different positions around the origin.
            LlhPosition robotPose = PositionOffsets.offsetPosition(context, context.origin.location, 0.1, RandomSource.DEFAULT.nextDouble(-180.0, 180.0), 0.0, null, this.context.noise.nextValue(), 12, null);
            // fromLngLat takes longitude first; distance holds the simulated position and
            // direction holds the target.
            Point distance = Point.fromLngLat(robotPose.longitude, robotPose.latitude);
            LlhPosition target = this.context.target;
            Point direction = Point.fromLngLat(target.longitude, target.latitude);
            // Haversine distance between the simulated position and the target.
            double deltaLat = GeoConversion.toRadians(direction.latitude() - distance.latitude());
            double deltaLon = GeoConversion.toRadians(direction.longitude() - distance.longitude());
            double fromLat = GeoConversion.toRadians(distance.latitude());
            double toLat = GeoConversion.toRadians(direction.latitude());
            double latTerm = Math.pow(Math.sin(deltaLat / 2.0), 2.0);
            double lonTerm = Math.pow(Math.sin(deltaLon / 2.0), 2.0);
            double scaledLon = Math.cos(fromLat) * lonTerm;
            double haversine = Math.cos(toLat) * scaledLon + latTerm;
            // Central angle c = 2·atan2(√a, √(1−a)); for two points on one meridian 0.001 rad
            // apart, latTerm ≈ 2.5e-7 and c ≈ 0.001.
            double angle = Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 2.0;
            // The factor stored under "meters" turns the angle into a length.
            double horizontal = GeoConversion.UNIT_FACTORS.get("meters").doubleValue() * angle;
            // A uniform jitter within ±0.04 minus a separate noise reading; this is a new
            // nextValue call, not the one used for the position.
            double up = RandomSource.DEFAULT.nextDouble(-0.04, 0.04) - this.context.noise.nextValue();
            JSONObject result = this.context.baseMessage();
            JSONObject distanceJson = new JSONObject();
            distanceJson.put("horizontal", horizontal);
            distanceJson.put("up", up);
            result.put("distance", distanceJson);
            Double[] position = new Double[3];
            position[0] = robotPose.latitude;
            position[1] = robotPose.longitude;
            Double height = robotPose.height;
            double defaultHeight = 0.0;
            // Array order is latitude, longitude, height; a missing height becomes 0.0.
            position[2] = height != null ? height.doubleValue() : 0.0;
            List positionList = Arrays.asList(position);
            result.put("position", new JSONArray(positionList));
            result.put("running", true);
            LlhPosition targetPose = this.context.target;
            Double[] targetPosition = new Double[3];
            targetPosition[0] = targetPose.latitude;
            targetPosition[1] = targetPose.longitude;
            Double targetHeight = targetPose.height;
            targetPosition[2] = targetHeight != null ? targetHeight.doubleValue() : defaultHeight;
            List targetList = Arrays.asList(targetPosition);
            result.put("target", new JSONArray(targetList));
            return result;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, which apply cannot declare, so
            // the throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public DistanceCalculator(StakeoutSimulator context) {
        super();
        this.context = context;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
