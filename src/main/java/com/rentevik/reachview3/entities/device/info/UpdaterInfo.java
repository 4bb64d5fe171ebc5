/*
 * Holds the update version reported as "available_version". Equality and hashing depend on that
 * one nullable string.
 */
package com.rentevik.reachview3.entities.device.info;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;

public final class UpdaterInfo {
  @SerializedName("available_version")
  public String availableVersion;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdaterInfo)) {
      return false;
    }
    UpdaterInfo info = (UpdaterInfo) o;
    return Equality2.equal(availableVersion, info.availableVersion);
  }

  @Override
  public int hashCode() {
    // Same hash as the string itself, and 0 when no version is present.
    return availableVersion != null ? availableVersion.hashCode() : 0;
  }

  @Override
  public String toString() {
    return StringBuilders.closeWithString(StringBuilders.builderOf("UpdaterInfo(availableVersion="),
        availableVersion, ")");
  }
}
