/*
 * Two firmware app modes, which Gson reads from the JSON strings "default" and "lite".
 */
package com.rentevik.reachview3.entities.device.info;

import com.google.gson.annotations.SerializedName;

public enum DeviceAppMode {
  @SerializedName("default") DEFAULT,
  @SerializedName("lite") LITE
}
