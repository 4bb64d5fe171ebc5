/*
 * Gson target for a mountpoint list reply: a state string, a name and a payload that carries the
 * list. All fields are nullable and take part in equals, hashCode and toString.
 */
package com.rentevik.reachview3.entities.device.mountpoints;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.StringBuilders;

public final class MountpointListResponse {

  public String state;

  public String name;

  /**
   * Holds the mountpoints in its str list, and stays null if the reply has no payload.
   */
  public NTRIPMountpointListPayload payload;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MountpointListResponse)) {
      return false;
    }
    MountpointListResponse response = (MountpointListResponse) o;
    return Equality2.equal(state, response.state)
        && Equality2.equal(name, response.name)
        && Equality2.equal(payload, response.payload);
  }

  @Override
  public int hashCode() {
    // Combines state, name and payload in the same order equals uses, with null counting as 0.
    int result = state != null ? state.hashCode() : 0;
    result = result * 31 + (name != null ? name.hashCode() : 0);
    result = result * 31 + (payload != null ? payload.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.builderOf("MountpointListResponse(state=").append(state).append(", name=").append(name)
        .append(", payload=").append(payload).append(")").toString();
  }
}
