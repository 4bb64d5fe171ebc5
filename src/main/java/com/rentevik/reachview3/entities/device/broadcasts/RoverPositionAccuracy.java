/*
 * An immutable triple of doubles named latitude, longitude and height, with value equality,
 * hashing and text form.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.StringBuilders;

public final class RoverPositionAccuracy {
    public final double latitude;

    public final double longitude;

    public final double height;

    public String toString() {
        return StringBuilders.of("RoverPositionAccuracy(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", height=").append(this.height).append(")").toString();
    }

    public int hashCode() {
        // Folds the three Double hashes with the multiplier 31. Because equals uses
        // Double.compare, the two agree even for NaN and signed zeros.
        return (Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31 + Double.hashCode(this.height);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoverPositionAccuracy) {
                if (Double.compare(this.latitude, ((RoverPositionAccuracy)other).latitude) == 0 && Double.compare(this.longitude, ((RoverPositionAccuracy)other).longitude) == 0 && Double.compare(this.height, ((RoverPositionAccuracy)other).height) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Takes the values in declaration order, with no range checks.
     */
    public RoverPositionAccuracy(double latitude, double longitude, double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
    }
}
