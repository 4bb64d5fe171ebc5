package com.rentevik.reachview3.entities.device.mountpoints;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.StringBuilders;

/**
 * Address and port to request a mountpoint list from, held as an immutable value with equality on
 * both parts.
 */
public final class NTRIPMountpointsPayload {

  public final String address;

  public final int port;

  public NTRIPMountpointsPayload(String address, int port) {
    this.address = address;
    this.port = port;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NTRIPMountpointsPayload)) {
      return false;
    }
    NTRIPMountpointsPayload payload = (NTRIPMountpointsPayload) o;
    return Equality2.equal(address, payload.address) && port == payload.port;
  }

  @Override
  public int hashCode() {
    // A null address counts as 0, so the hash is just the port: a null address with port 80 gives
    // 80.
    return (address != null ? address.hashCode() : 0) * 31 + port;
  }

  @Override
  public String toString() {
    return StringBuilders.closeWithInt(StringBuilders.builderOf("NTRIPMountpointsPayload(address=").append(address)
        .append(", port="), port, ")");
  }
}
