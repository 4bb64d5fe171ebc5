package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A position as the receiver reports it: latitude and longitude in degrees, and the height in
 * metres, which is null when unknown. Equal when all three are equal.
 */
public final class LlhPosition {
    public final double latitude;
    public final double longitude;
    public final Double height;

    public LlhPosition(double latitude, double longitude, Double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
    }

    public final LatLng toLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LlhPosition)) {
            return false;
        }
        LlhPosition position = (LlhPosition) other;
        return Double.compare(this.latitude, position.latitude) == 0
                && Double.compare(this.longitude, position.longitude) == 0
                && (this.height == null ? position.height == null : this.height.equals(position.height));
    }

    public int hashCode() {
        return (Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31
                + (this.height == null ? 0 : this.height.hashCode());
    }
}
