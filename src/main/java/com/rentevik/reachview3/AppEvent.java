/*
 * Carries an event through a Parcel: writeToParcel writes name, parameter bundle, origin and
 * timestamp, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A measurement event: its name, parameters, origin and time.
 */
public final class AppEvent implements Parcelable {
    public static final Parcelable.Creator<AppEvent> CREATOR = new Parcelable.Creator<AppEvent>() {
        @Override
        public AppEvent createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            // The bundle is read with this class's loader so that Parcelable values inside it can
            // be rebuilt; EventParams wraps it.
            EventParams params = new EventParams(parcel.readBundle(AppEvent.class.getClassLoader()));
            String origin = parcel.readString();
            long timestamp = parcel.readLong();
            return new AppEvent(name, params, origin, timestamp);
        }

        @Override
        public AppEvent[] newArray(int size) {
            return new AppEvent[size];
        }
    };

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public AppEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        // params must not be null here, or writing throws a NullPointerException.
        parcel.writeBundle(params.bundle);
        parcel.writeString(origin);
        parcel.writeLong(timestamp);
    }
}
