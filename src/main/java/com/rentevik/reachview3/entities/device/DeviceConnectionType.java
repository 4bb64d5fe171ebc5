/*
 * Two kinds of device connection: DEMO or REAL.
 */
package com.rentevik.reachview3.entities.device;

public enum DeviceConnectionType {
    DEMO,
    REAL
}
