/*
 * Wi-Fi modes. Gson maps the JSON texts "off", "client" and "hotspot" to these constants.
 */
package com.rentevik.reachview3.entities.device.status;

import com.google.gson.annotations.SerializedName;

public enum WifiMode {
    @SerializedName("off")
    OFF,
    @SerializedName("client")
    CLIENT,
    @SerializedName("hotspot")
    HOTSPOT;

    private WifiMode() {
    }
}
