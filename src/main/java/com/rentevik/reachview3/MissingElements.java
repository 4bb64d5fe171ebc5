/*
 * An error reason saying the line is short by count fields. It crosses into a Parcel as a single
 * int, and CREATOR rebuilds it from that int.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The line has fewer fields than the required columns; count is how many are short.
 */
public final class MissingElements extends ErrorReason {
    /**
     * Reads back the one int that writeToParcel stores. The read must mirror that write because
     * the parcel carries no field names.
     */
    public static final Parcelable.Creator<MissingElements> CREATOR = new Parcelable.Creator<MissingElements>() {
        @Override
        public MissingElements createFromParcel(Parcel parcel) {
            return new MissingElements(parcel.readInt());
        }

        @Override
        public MissingElements[] newArray(int size) {
            return new MissingElements[size];
        }
    };

    public final int count;

    public MissingElements(int count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
    }
}
