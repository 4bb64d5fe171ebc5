/*
 * Holds the device's Wi-Fi mode and its current network. Gson reads the mode from the "mode" key,
 * or from "state" as an alternate, and the network from the "current_network" object. equals,
 * hashCode and toString are value-based over both fields.
 */
package com.rentevik.reachview3.entities.device.status;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;

public final class WifiStatus {
    @SerializedName("current_network")
    public final CurrentNetwork networkName;

    @SerializedName(
            alternate = "state",
            value = "mode"
    )
    public final WifiMode mode;

    public WifiStatus() {
        // Mask 3 defaults both fields: the network becomes a fresh CurrentNetwork with an empty
        // name, and the mode becomes null.
        this(null, null, 3);
    }

    // The arguments are used unless their bit in the mask is set; a defaulted mode is null.
    public WifiStatus(CurrentNetwork currentNetwork, WifiMode mode, int defaults) {
        // Bit 1 replaces the network argument with a new CurrentNetwork built with mask 7, which
        // has null ip, null security and an empty name.
        this.networkName = (defaults & 1) != 0 ? new CurrentNetwork(null, null, null, 7) : currentNetwork;
        this.mode = (defaults & 2) != 0 ? null : mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WifiStatus) {
                WifiStatus wifiStatus = (WifiStatus) other;
                if (Equality2.areEqual(this.networkName, wifiStatus.networkName) && Equality2.areEqual(this.mode, wifiStatus.mode)) {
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
        // Computes networkHash*31 + modeHash, with 0 for a null part. The network's part comes
        // from CurrentNetwork's own hashCode.
        CurrentNetwork currentNetwork = networkName;
        int hash = 0;

        int result = 0;
        if (currentNetwork != null) {
            result = currentNetwork.hashCode();
        }

        result *= 31;
        WifiMode wifimode = mode;

        if (wifimode != null) {
            hash = wifimode.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WifiStatus(");
        sb.append("networkName=" + this.networkName);
        sb.append(", mode=" + this.mode);
        sb.append(")");
        return sb.toString();
    }
}
