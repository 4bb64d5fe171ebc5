/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.geometry.LatLngBounds (the SDK's AAR is
 * off the class path): a latitude/longitude box, with its Builder, as the app and its tests call
 * them.
 */
package com.mapbox.mapboxsdk.geometry;

import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {
    public final double latitudeNorth;
    public final double latitudeSouth;
    public final double longitudeEast;
    public final double longitudeWest;

    public LatLngBounds(double northLatitude, double eastLongitude, double southLatitude, double westLongitude) {
        this.latitudeNorth = northLatitude;
        this.longitudeEast = eastLongitude;
        this.latitudeSouth = southLatitude;
        this.longitudeWest = westLongitude;
    }

    /**
     * The middle of the box; a box whose west edge lies east of its east edge crosses the
     * antimeridian, and its middle longitude is taken across it.
     */
    public LatLng getCenter() {
        double latCenter = (latitudeNorth + latitudeSouth) / 2.0;
        double lngCenter;
        if (longitudeEast >= longitudeWest) {
            lngCenter = (longitudeEast + longitudeWest) / 2.0;
        } else {
            lngCenter = (longitudeEast + 360.0 + longitudeWest) / 2.0;
            if (lngCenter > 180.0) {
                lngCenter -= 360.0;
            }
        }
        return new LatLng(latCenter, lngCenter);
    }

    /**
     * The same as getCenter, under the obfuscated name the app calls.
     */
    public LatLng b() {
        return getCenter();
    }

    /**
     * Edges count as inside.
     */
    public boolean contains(LatLng latLng) {
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        if (latitude > latitudeNorth || latitude < latitudeSouth) {
            return false;
        }
        if (longitudeEast >= longitudeWest) {
            return longitude >= longitudeWest && longitude <= longitudeEast;
        }
        return longitude >= longitudeWest || longitude <= longitudeEast;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds other = (LatLngBounds) o;
        return latitudeNorth == other.latitudeNorth && latitudeSouth == other.latitudeSouth
                && longitudeEast == other.longitudeEast && longitudeWest == other.longitudeWest;
    }

    @Override
    public int hashCode() {
        return (int) ((latitudeNorth + 90 + (latitudeSouth + 90) * 1000 + (longitudeEast + 180) * 1000000
                + (longitudeWest + 180) * 1000000000));
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    /**
     * Collects points and builds the smallest box that holds them all; at least two are needed.
     */
    public static final class Builder {
        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder include(LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }

        public LatLngBounds build() {
            if (latLngList.size() < 2) {
                throw new InvalidLatLngBoundsException(latLngList.size());
            }
            double north = -90.0;
            double south = 90.0;
            double east = -Double.MAX_VALUE;
            double west = Double.MAX_VALUE;
            for (LatLng latLng : latLngList) {
                north = Math.max(north, latLng.latitude);
                south = Math.min(south, latLng.latitude);
                east = Math.max(east, latLng.longitude);
                west = Math.min(west, latLng.longitude);
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
