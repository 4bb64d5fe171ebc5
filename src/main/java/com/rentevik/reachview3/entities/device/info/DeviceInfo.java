/*
 * Top-level device info that Gson fills from a JSON object with a "device" part and a "reachview"
 * part. Equality and hashing delegate to the two nested objects, so both parts may be null and
 * still compare.
 */
package com.rentevik.reachview3.entities.device.info;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;

public final class DeviceInfo {

  @SerializedName("device")
  public DeviceCoreInfo deviceCoreInfo;

  @SerializedName("reachview")
  public DeviceFirmwareInfo deviceFirmwareInfo;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeviceInfo)) {
      return false;
    }
    DeviceInfo info = (DeviceInfo) o;
    // Two DeviceInfo objects are equal only if their nested core and firmware infos are equal
    // under Equality2.equal.
    return Equality2.equal(deviceCoreInfo, info.deviceCoreInfo)
        && Equality2.equal(deviceFirmwareInfo, info.deviceFirmwareInfo);
  }

  @Override
  public int hashCode() {
    // A null nested object counts as 0, so an instance with both parts null hashes to 0.
    int result = deviceCoreInfo != null ? deviceCoreInfo.hashCode() : 0;
    result = result * 31 + (deviceFirmwareInfo != null ? deviceFirmwareInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.builderOf("DeviceInfo(deviceCoreInfo=").append(deviceCoreInfo)
        .append(", deviceFirmwareInfo=").append(deviceFirmwareInfo).append(")").toString();
  }
}
