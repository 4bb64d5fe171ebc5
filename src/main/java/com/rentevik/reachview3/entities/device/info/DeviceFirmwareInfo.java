/*
 * Describes the firmware as Gson reads it: an API version, an app mode enum and two free-form
 * version strings. Every field may be null, and equals, hashCode and toString all use the four
 * fields in the same order.
 */
package com.rentevik.reachview3.entities.device.info;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;

public final class DeviceFirmwareInfo {

  @SerializedName("api_version")
  public String apiVersion;

  /**
   * Read from "app_mode" through DeviceAppMode's serialized names, so only "default" and "lite"
   * map to a constant.
   */
  @SerializedName("app_mode")
  public DeviceAppMode deviceAppMode;

  public String release;

  public String version;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeviceFirmwareInfo)) {
      return false;
    }
    DeviceFirmwareInfo info = (DeviceFirmwareInfo) o;
    return Equality2.equal(apiVersion, info.apiVersion)
        && Equality2.equal(deviceAppMode, info.deviceAppMode)
        && Equality2.equal(release, info.release)
        && Equality2.equal(version, info.version);
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order that equals compares them, with null counting as 0, so
    // equal objects always hash alike.
    int result = apiVersion != null ? apiVersion.hashCode() : 0;
    result = result * 31 + (deviceAppMode != null ? deviceAppMode.hashCode() : 0);
    result = result * 31 + (release != null ? release.hashCode() : 0);
    result = result * 31 + (version != null ? version.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.closeWithString(StringBuilders.builderOf("DeviceFirmwareInfo(apiVersion=").append(apiVersion)
        .append(", deviceAppMode=").append(deviceAppMode).append(", release=").append(release)
        .append(", version="), version, ")");
  }
}
