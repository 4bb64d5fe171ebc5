/*
 * Failures that loading the NTRIP mountpoint list can end with, as Throwable subclasses. The two
 * fixed cases carry no message or cause, while InternalError keeps the raw response text in its
 * message.
 */
package com.rentevik.reachview3.entities.device.mountpoints;

import com.rentevik.reachview3.StringBuilders;

public abstract class NTRIPMountpointListError extends Throwable {
  public NTRIPMountpointListError(Throwable cause, String message) {
    super(message, cause);
  }

  public static final class DeviceIsDisconnected extends NTRIPMountpointListError {
    /**
     * One shared instance, whose stack trace is captured once when the class is initialised, not
     * at each failure.
     */
    public static final DeviceIsDisconnected INSTANCE = new DeviceIsDisconnected();

    public DeviceIsDisconnected() {
      super(null, null);
    }
  }

  public static final class FailedLoadingMountpointList extends NTRIPMountpointListError {
    public static final FailedLoadingMountpointList INSTANCE = new FailedLoadingMountpointList();

    public FailedLoadingMountpointList() {
      super(null, null);
    }
  }

  public static final class InternalError extends NTRIPMountpointListError {
    public InternalError(String response, Throwable error) {
      // The response is placed after a newline in the message, so the full raw text can be read in
      // logs next to the cause.
      super(error, StringBuilders.concat("Internal error, full response: \n", response));
    }
  }
}
