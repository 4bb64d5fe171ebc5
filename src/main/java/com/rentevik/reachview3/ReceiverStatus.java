/*
 * Three yes-or-no checks on a receiver: available, supported, connected.
 */
package com.rentevik.reachview3;

public interface ReceiverStatus {
  boolean isAvailable();

  boolean isSupported();

  boolean isConnected();
}
