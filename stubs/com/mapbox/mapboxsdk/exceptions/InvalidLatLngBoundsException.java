/*
 * Stand-in for the Mapbox Maps SDK 9.x com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
 * (the SDK's AAR is off the class path): thrown when bounds are built from fewer than two points.
 */
package com.mapbox.mapboxsdk.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int latLngsListSize) {
        super("Cannot create a LatLngBounds from " + latLngsListSize + " items");
    }
}
