/*
 * Carries no data through a Parcel. Writing stores a single 1 as a marker, and the creator builds
 * a new instance when it reads a nonzero int or returns null when it reads zero.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointMarkerParcelable extends ErrorReason {
    public static final Parcelable.Creator<PointMarkerParcelable> CREATOR = new ParcelableCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The marker lets createFromParcel tell a present instance from an absent one.
        parcel.writeInt(1);
    }

    public static final class ParcelableCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return parcel.readInt() != 0 ? new PointMarkerParcelable() : null;
        }

        @Override
        public Object[] newArray(int size) {
            // Builds a typed array so callers can hold the elements as PointMarkerParcelable.
            return new PointMarkerParcelable[size];
        }
    }
}
