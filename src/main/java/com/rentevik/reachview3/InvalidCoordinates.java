/*
 * Error reason with no data of its own; parcelling it writes nothing, and reading one back makes a
 * fresh instance.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both planar coordinates of the line (northing and easting) don't parse.
 */
public final class InvalidCoordinates extends ErrorReason {
    /**
     * Reading consumes nothing from the parcel, which matches writeToParcel writing nothing.
     */
    public static final Parcelable.Creator<InvalidCoordinates> CREATOR = new Parcelable.Creator<InvalidCoordinates>() {
        @Override
        public InvalidCoordinates createFromParcel(Parcel parcel) {
            return new InvalidCoordinates();
        }

        @Override
        public InvalidCoordinates[] newArray(int size) {
            return new InvalidCoordinates[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
