package com.rentevik.reachview3;

/**
 * Position of the point being collected (latitude, longitude, optional height) with the description
 * typed into the point form.
 */
public final class PointLocation {
    public final Double latitude;
    public final Double longitude;
    public final Double height;
    public final String description;

    public PointLocation(Double latitude, Double longitude, Double height, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
        this.description = description;
    }

    /**
     * Each set bit in mask keeps the value of location instead of the argument: 1 latitude,
     * 2 longitude, 4 height, 8 description. For example, mask 7 changes only the description.
     */
    public static PointLocation copyDefault(PointLocation location, Double latitude, Double longitude, Double height, String description, int mask) {
        return new PointLocation((mask & 1) != 0 ? location.latitude : latitude,
                (mask & 2) != 0 ? location.longitude : longitude,
                (mask & 4) != 0 ? location.height : height,
                (mask & 8) != 0 ? location.description : description);
    }
}
