package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of coordinate system a grid download or a CRS action is about (the bundle argument
 * "CRS type"). The order matters: the CRS list picks its confirmation dialog by ordinal (0 and 1
 * with the system's authority pair, 3 with the vertical pair, 2 none).
 * Rtk, Export and Logging are the same constants under the names GeoidFileCache uses.
 */
public enum ActionType implements Parcelable {
    COMPOUND_CRS,
    COMPOUNDABLE_CRS,
    PROJECTED_CRS,
    VERTICAL_CRS;

    public static final ActionType Rtk = COMPOUND_CRS;
    public static final ActionType Export = COMPOUNDABLE_CRS;
    public static final ActionType Logging = VERTICAL_CRS;

    public static final Parcelable.Creator<ActionType> CREATOR = new Parcelable.Creator<ActionType>() {
        @Override
        public ActionType createFromParcel(Parcel in) {
            return ActionType.valueOf(in.readString());
        }

        @Override
        public ActionType[] newArray(int size) {
            return new ActionType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
