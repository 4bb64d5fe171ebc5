/*
 * Holds whether Bluetooth is enabled as one nullable Boolean, read from the "enabled" JSON key.
 * Its equals, hashCode and toString are all based on that one field.
 */
package com.rentevik.reachview3.entities.device.status;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;

public final class BluetoothStatus {

    @SerializedName("enabled")
    public final Boolean isEnabled;

    // The arguments are not used; the field is always left null.
    public BluetoothStatus(Boolean isEnabled, int defaults) {
        this.isEnabled = null;
    }

    public BluetoothStatus() {
        this(null, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BluetoothStatus) {
                BluetoothStatus bluetoothStatus = (BluetoothStatus) other;

                // Two instances are equal when Equality2.areEqual accepts their flags. The
                // identity check above is only a shortcut for the same object.
                if (Equality2.areEqual(this.isEnabled, bluetoothStatus.isEnabled)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;

        // A null flag hashes to 0. Otherwise Boolean's own hash is used, so true gives 1231 and
        // false gives 1237.
        if (this.isEnabled != null) {
            result = this.isEnabled.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BluetoothStatus(");
        builder.append("isEnabled=" + this.isEnabled);
        builder.append(")");
        String text = builder.toString();
        return text;
    }
}
