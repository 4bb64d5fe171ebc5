package com.rentevik.reachview3;

/**
 * Positions of the demo receiver around a point.
 */
public final class PositionOffsets {
    public static final double EARTH_RADIUS_METERS = 6371008.8;

    private PositionOffsets() {
    }

    /**
     * The point distance metres from position towards bearing (degrees clockwise from north), and
     * up plus noise metres above it; unused and mask are the default-argument slots of the call.
     */
    public static LlhPosition offsetPosition(Object source, LlhPosition position, double distance, double bearing, double up, Object unused, double noise, int mask, Object marker) {
        double radians = Math.toRadians(bearing);
        double north = distance * Math.cos(radians) + noise;
        double east = distance * Math.sin(radians) + noise;
        double latitude = position.latitude + Math.toDegrees(north / EARTH_RADIUS_METERS);
        double longitude = position.longitude + Math.toDegrees(east / (EARTH_RADIUS_METERS * Math.cos(Math.toRadians(position.latitude))));
        double height = (position.height != null ? position.height : 0.0) + up + noise;
        return new LlhPosition(latitude, longitude, height);
    }
}
