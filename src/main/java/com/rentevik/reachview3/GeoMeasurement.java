package com.rentevik.reachview3;

import com.mapbox.geojson.Point;

/**
 * Geometry on the Earth as a sphere (Turf's measurement): destination is the point reached from an
 * origin after a distance in the unit along a bearing (degrees clockwise from north).
 */
public final class GeoMeasurement {
    private GeoMeasurement() {
    }

    public static Point destination(Point origin, double distance, double bearing, String unit) {
        double longitude1 = GeoConversion.toRadians(origin.longitude());
        double latitude1 = GeoConversion.toRadians(origin.latitude());
        double bearingRad = GeoConversion.toRadians(bearing);
        double radians = GeoConversion.lengthToRadians(distance, unit);
        double latitude2 = Math.asin(Math.sin(latitude1) * Math.cos(radians)
                + Math.cos(latitude1) * Math.sin(radians) * Math.cos(bearingRad));
        double longitude2 = longitude1 + Math.atan2(Math.sin(bearingRad) * Math.sin(radians) * Math.cos(latitude1),
                Math.cos(radians) - Math.sin(latitude1) * Math.sin(latitude2));
        return Point.fromLngLat(Math.toDegrees(longitude2), Math.toDegrees(latitude2));
    }
}
