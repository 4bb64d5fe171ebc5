/*
 * Represents a device's connection state as one of three Parcelable subclasses: the Connected and
 * Connecting singletons, and Disconnected, which carries a DeviceConnectionError that may be null.
 * Each subclass has its own CREATOR, the static field Android looks up to rebuild it from a
 * Parcel. Its writeToParcel and createFromParcel must write and read the same values in the same
 * order.
 */
package com.rentevik.reachview3.entities.device.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.rentevik.reachview3.pb3;

public abstract class DeviceConnectionStatus implements Parcelable {

    public DeviceConnectionStatus() {
    }

    /**
     * The pb3 argument is ignored; every subclass passes null.
     */
    public DeviceConnectionStatus(pb3 marker) {
    }


    public static final class Connected extends DeviceConnectionStatus {

        public static final Connected INSTANCE = new Connected();

        public static final Parcelable.Creator<Connected> CREATOR = new Creator();

        public Connected() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Creator reads this 1 back and returns INSTANCE for any nonzero value; writing it
            // keeps the Parcel position in step when this object sits inside a larger Parcel.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                // A 0 would yield null, but writeToParcel only writes 1, so a round trip returns
                // the same INSTANCE.
                return parcel.readInt() != 0 ? DeviceConnectionStatus.Connected.INSTANCE : null;
            }

            @Override
            public Object[] newArray(int size) {
                return new DeviceConnectionStatus.Connected[size];
            }
        }
    }


    public static final class Disconnected extends DeviceConnectionStatus {

        public final DeviceConnectionError error;
        public static final Parcelable.Creator<Disconnected> CREATOR = new Creator();

        public Disconnected(DeviceConnectionError error) {
            super(null);
            this.error = error;
        }

        // The error is always left null, whatever the mask says.
        public Disconnected(DeviceConnectionError error, int param) {
            this(null);
        }

        /**
         * Builds a Disconnected with a null error through the two-argument constructor.
         */
        public Disconnected() {
            this(null, 1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // writeValue stores either null or the Serializable error; readValue in Creator brings
            // back a new error object, not the original INSTANCE.
            parcel.writeValue(this.error);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {

                return new DeviceConnectionStatus.Disconnected(
                        (DeviceConnectionError) parcel.readValue(DeviceConnectionError.class.getClassLoader()));
            }

            @Override
            public Object[] newArray(int size) {
                return new DeviceConnectionStatus.Disconnected[size];
            }
        }
    }


    public static final class Connecting extends DeviceConnectionStatus {

        public static final Connecting INSTANCE = new Connecting();

        public static final Parcelable.Creator<Connecting> CREATOR = new Creator();

        public Connecting() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                // Uses the same scheme as Connected: the single int written by writeToParcel
                // selects INSTANCE.
                return parcel.readInt() != 0 ? DeviceConnectionStatus.Connecting.INSTANCE : null;
            }

            @Override
            public Object[] newArray(int size) {
                return new DeviceConnectionStatus.Connecting[size];
            }
        }
    }
}
