/*
 * Holds two nullable setup flags that Gson maps from snake_case JSON keys, with value-based
 * equals, hashCode and a readable toString.
 */
package com.rentevik.reachview3.entities.device.info;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;

public final class DeviceCoreInfo {

  /**
   * Boxed Boolean, so a key missing from the JSON leaves null rather than false, and null is
   * compared and hashed as a value of its own.
   */
  @SerializedName("is_first_time_setup")
  public Boolean isFirstTimeSetup;

  @SerializedName("privacy_policy_accepted")
  public Boolean privacyPolicyAccepted;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeviceCoreInfo)) {
      return false;
    }
    DeviceCoreInfo info = (DeviceCoreInfo) o;
    return Equality2.equal(isFirstTimeSetup, info.isFirstTimeSetup)
        && Equality2.equal(privacyPolicyAccepted, info.privacyPolicyAccepted);
  }

  @Override
  public int hashCode() {
    // Null counts as 0 and the first field is scaled by 31, so order matters: (true, null) gives
    // 1231 * 31 = 38161, while (null, true) gives 1231.
    int result = isFirstTimeSetup != null ? isFirstTimeSetup.hashCode() : 0;
    result = result * 31 + (privacyPolicyAccepted != null ? privacyPolicyAccepted.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.builderOf("DeviceCoreInfo(isFirstTimeSetup=").append(isFirstTimeSetup)
        .append(", privacyPolicyAccepted=").append(privacyPolicyAccepted).append(")").toString();
  }
}
