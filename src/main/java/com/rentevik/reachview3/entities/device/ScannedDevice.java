/*
 * Describes a device found during a scan, with its name, address, type, connection status and
 * connection type, and lets it travel between Android components as a Parcelable. Equality and
 * hashing compare the status by its class only, so status updates of the same kind do not change
 * identity. copy$default and the masked constructor fill unspecified fields, either from an
 * existing device or from defaults.
 */
package com.rentevik.reachview3.entities.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.rentevik.reachview3.ClassRef;
import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionStatus;

public final class ScannedDevice implements Parcelable {
    public final String name;
    public final String address;
    public final DeviceType deviceType;
    /**
     * The only mutable field; because equals and hashCode use just its class, replacing it with
     * another instance of the same class keeps the device equal and its hash unchanged.
     */
    public DeviceConnectionStatus connectionStatus;
    public final DeviceConnectionType connectionType;

    public static final Parcelable.Creator<ScannedDevice> CREATOR = new Creator();

    public ScannedDevice(String name, String address, DeviceType deviceType, DeviceConnectionStatus connectionStatus, DeviceConnectionType connectionType) {
        this.name = name;
        this.address = address;
        this.deviceType = deviceType;
        this.connectionStatus = connectionStatus;
        this.connectionType = connectionType;
    }

    // Fields whose bit is set are taken from device; the others keep the arguments passed in
    public static ScannedDevice copy$default(ScannedDevice device, String name, String address, DeviceType deviceType, DeviceConnectionStatus connectionStatus, DeviceConnectionType connectionType, int mask) {
        // Example: mask 27 (1 + 2 + 8 + 16) takes name, address, status and connection type from
        // device and only the deviceType argument, giving a copy that differs in type.
        name = (mask & 1) != 0 ? device.name : name;

        address = (mask & 2) != 0 ? device.address : address;

        deviceType = (mask & 4) != 0 ? device.deviceType : deviceType;

        if ((mask & 8) != 0) {
            connectionStatus = device.connectionStatus;
        }

        connectionType = (mask & 16) != 0 ? device.connectionType : connectionType;

        return new ScannedDevice(name, address, deviceType, connectionStatus, connectionType);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScannedDevice(name=").append(this.name).append(", address=").append(this.address).append(", deviceType=").append(this.deviceType).append(", connectionStatus=").append(this.connectionStatus).append(", connectionType=").append(this.connectionType).append(")");
        return builder.toString();
    }

    public int hashCode() {
        // Expects name, address, deviceType, connectionStatus and connectionType to be non-null,
        // since each is dereferenced; the status contributes the hash of its class, which matches
        // equals.
        int result = this.name.hashCode() * 31;
        result = (this.address.hashCode() + result) * 31;
        result = (this.deviceType.hashCode() + result) * 31;
        result = (ClassRef.of(this.connectionStatus.getClass()).hashCode() + result) * 31;
        return this.connectionType.hashCode() + result;
    }

    public boolean equals(Object other) {
        return other instanceof ScannedDevice && (Equality2.areEqual(this.name, ((ScannedDevice)other).name) && Equality2.areEqual(this.address, ((ScannedDevice)other).address) && this.deviceType == ((ScannedDevice)other).deviceType && (Equality2.areEqual(ClassRef.of(this.connectionStatus.getClass()), ClassRef.of(((ScannedDevice)other).connectionStatus.getClass())) && this.connectionType == ((ScannedDevice)other).connectionType));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is the contract with Creator.createFromParcel: enums go as their
     * constant names and the status as a nested Parcelable.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeString(this.deviceType.name());
        parcel.writeParcelable(this.connectionStatus, flags);
        parcel.writeString(this.connectionType.name());
    }

    public static final class Creator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            // Reads must follow the write order exactly; valueOf throws IllegalArgumentException
            // on a name that is not a constant, and the class loader of ScannedDevice is used to
            // rebuild the status.
            return new ScannedDevice(in.readString(), in.readString(), DeviceType.valueOf(in.readString()), (DeviceConnectionStatus) in.readParcelable(ScannedDevice.class.getClassLoader()), DeviceConnectionType.valueOf(in.readString()));
        }

        public Object[] newArray(int size) {
            return new ScannedDevice[size];
        }
    }

    // Bit 8 of mask gives a disconnected status (else the given one), bit 16 the real connection type
    public ScannedDevice(String name, String address, DeviceType deviceType, DeviceConnectionStatus connectionStatus, DeviceConnectionType connectionType, int mask) {
        this(name, address, deviceType,
                (mask & 8) != 0 ? new DeviceConnectionStatus.Disconnected(null, 1) : connectionStatus,
                (mask & 16) != 0 ? DeviceConnectionType.REAL : connectionType);
    }
}
