package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The demo device's stakeout: while a point is staked out (position, the target), each message
 * puts the simulated rover up to 10 cm from it, with the distance, height difference and heading
 * to the target, in the keys StakeoutRawDataDecoder reads.
 */
public final class SendSource {
    public static final double EARTH_RADIUS_METERS = 6371008.8;
    public static final double MAX_OFFSET_METERS = 0.1;

    public final EventChannel2<JSONObject> updates = new EventChannel2<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Random random = new Random();
    public LlhPosition position;

    /**
     * The stakeout message for the current target; without one, only {"running": false}.
     */
    public final JSONObject toJson() {
        try {
            JSONObject message = new JSONObject();
            LlhPosition target = this.position;
            if (target == null) {
                message.put("running", false);
                return message;
            }
            double targetHeight = target.height != null ? target.height : 0.0;
            double offset = this.random.nextDouble() * MAX_OFFSET_METERS;
            double bearing = Math.toRadians(this.random.nextDouble() * 360.0);
            double latitude = target.latitude + Math.toDegrees(offset * Math.cos(bearing) / EARTH_RADIUS_METERS);
            double longitude = target.longitude + Math.toDegrees(offset * Math.sin(bearing) / (EARTH_RADIUS_METERS * Math.cos(Math.toRadians(target.latitude))));
            double height = targetHeight + (this.random.nextDouble() - 0.5) * 0.08;

            JSONObject distance = new JSONObject();
            distance.put("horizontal", haversine(latitude, longitude, target.latitude, target.longitude));
            distance.put("up", targetHeight - height);
            message.put("distance", distance);
            message.put("position", new JSONArray(Arrays.asList(latitude, longitude, height)));
            message.put("target", new JSONArray(Arrays.asList(target.latitude, target.longitude, targetHeight)));
            message.put("heading", bearingTo(latitude, longitude, target.latitude, target.longitude));
            JSONObject positionStatus = new JSONObject();
            positionStatus.put("missing", false);
            positionStatus.put("outdated", false);
            message.put("position status", positionStatus);
            message.put("running", true);
            return message;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static double haversine(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        double deltaLatitude = Math.toRadians(toLatitude - fromLatitude);
        double deltaLongitude = Math.toRadians(toLongitude - fromLongitude);
        double a = Math.pow(Math.sin(deltaLatitude / 2.0), 2.0)
                + Math.cos(Math.toRadians(fromLatitude)) * Math.cos(Math.toRadians(toLatitude)) * Math.pow(Math.sin(deltaLongitude / 2.0), 2.0);
        return EARTH_RADIUS_METERS * 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a));
    }

    /**
     * Degrees clockwise from north, 0 to 360.
     */
    static double bearingTo(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        double fromPhi = Math.toRadians(fromLatitude);
        double toPhi = Math.toRadians(toLatitude);
        double deltaLambda = Math.toRadians(toLongitude - fromLongitude);
        double y = Math.sin(deltaLambda) * Math.cos(toPhi);
        double x = Math.cos(fromPhi) * Math.sin(toPhi) - Math.sin(fromPhi) * Math.cos(toPhi) * Math.cos(deltaLambda);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }
}
