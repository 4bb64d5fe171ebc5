/*
 * Wraps the list of mountpoints in a reply payload. Equality and hashing defer to the list, so
 * order and every Mountpoint field matter.
 */
package com.rentevik.reachview3.entities.device.mountpoints;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.StringBuilders;

import java.util.ArrayList;

public final class NTRIPMountpointListPayload {
  /**
   * The list may be null. An empty list is a different value from null: it hashes to 1, while null
   * hashes to 0.
   */
  public ArrayList<Mountpoint> str;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NTRIPMountpointListPayload)) {
      return false;
    }
    NTRIPMountpointListPayload payload = (NTRIPMountpointListPayload) o;
    return Equality2.equal(str, payload.str);
  }

  @Override
  public int hashCode() {
    return str != null ? str.hashCode() : 0;
  }

  @Override
  public String toString() {
    return StringBuilders.builderOf("NTRIPMountpointListPayload(str=").append(str).append(")").toString();
  }
}
