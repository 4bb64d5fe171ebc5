/*
 * Describes the Wi-Fi network the device is connected to: its address, its security type and its
 * SSID, which Gson maps to name. Equality, hashing and the text form are all computed from these
 * three strings.
 */
package com.rentevik.reachview3.entities.device.status;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;

public final class CurrentNetwork {
    public final String ip;
    public final String security;
    @SerializedName("ssid")
    public final String name;

    // Only the defaulted name is applied; the other arguments are ignored.
    public CurrentNetwork(String ip, String security, String name, int defaults) {
        this.ip = null;
        this.security = null;
        // Bit 4 of the mask selects an empty-string name. The no-argument constructor passes 7, so
        // it gets "" for name with null ip and null security.
        this.name = (defaults & 4) != 0 ? "" : null;
    }

    public CurrentNetwork() {
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurrentNetwork) {
                CurrentNetwork currentNetwork = (CurrentNetwork) other;

                // All three fields are compared with Equality2.areEqual, and any mismatch gives
                // false.
                if (Equality2.areEqual(this.ip, currentNetwork.ip) && Equality2.areEqual(this.security, currentNetwork.security) && Equality2.areEqual(this.name, currentNetwork.name)) {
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
        // Combines the fields as (ipHash*31 + securityHash)*31 + nameHash, using 0 for a null
        // field. Instances that are equal under equals therefore hash the same.
        int part = 0;
        if (ip != null) {
            part = this.ip.hashCode();
        }

        int result = part * 31;
        String securityValue = security;

        part = 0;
        if (securityValue != null) {
            part = this.security.hashCode();
        }

        result = (result + part) * 31;
        String nameValue = name;

        part = 0;
        if (nameValue != null) {
            part = this.name.hashCode();
        }

        result += part;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentNetwork(");
        sb.append("ip=" + ip);
        sb.append(", security=" + security);
        sb.append(", name=" + name);
        sb.append(")");
        return sb.toString();
    }
}
