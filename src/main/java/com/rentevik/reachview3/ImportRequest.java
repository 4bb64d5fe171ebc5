/*
 * Writes a single int tag to the parcel, and CREATOR maps that tag back to the shared singleton.
 * Because of this, unparceled values compare equal by identity with Default.INSTANCE and
 * Csv.INSTANCE.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The format of a point import. Csv is the CSV format; Default is the format offered when none
 * was chosen (CSV too).
 */
public abstract class ImportRequest implements Parcelable {
    public static final Parcelable.Creator<ImportRequest> CREATOR = new Parcelable.Creator<ImportRequest>() {
        @Override
        public ImportRequest createFromParcel(Parcel parcel) {
            // Only the tag 0 reads back as Default. Every other int, not just 1, becomes Csv.
            return parcel.readInt() == 0 ? Default.INSTANCE : Csv.INSTANCE;
        }

        @Override
        public ImportRequest[] newArray(int size) {
            return new ImportRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Default extends ImportRequest {
        public static final Default INSTANCE = new Default();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The tag 0 must match the check in CREATOR, or a parceled Default would come back as
            // Csv.
            parcel.writeInt(0);
        }
    }

    public static final class Csv extends ImportRequest {
        public static final Csv INSTANCE = new Csv();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Any tag other than 0 would read back as Csv; 1 is the one written here.
            parcel.writeInt(1);
        }
    }
}
