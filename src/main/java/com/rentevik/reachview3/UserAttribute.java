/*
 * Travels through a Parcel. writeToParcel writes name, timestamp, value and origin in that order,
 * and CREATOR reads them back in that order.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user attribute: its name, value, origin and when it was set.
 */
public final class UserAttribute implements Parcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Parcelable.Creator<UserAttribute>() {
        @Override
        public UserAttribute createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads follow the write order;
            // value and origin are both strings, so swapping them would mix them up silently.
            return new UserAttribute(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    };

    public final String name;
    public final long timestamp;
    public final String value;
    public final String origin;

    public UserAttribute(String name, long timestamp, String value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        parcel.writeString(value);
        parcel.writeString(origin);
    }
}
