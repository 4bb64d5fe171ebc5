/*
 * Names the JSON keys of a modem status message. ModemStatus.Companion.fromJson reads the same
 * three key strings, written there as literals.
 */
package com.rentevik.reachview3.entities.device.status;

public final class DeviceModemStatusBroadcastMessageFields {
    public static final DeviceModemStatusBroadcastMessageFields INSTANCE;
    public static final String CURRENT_MODE = "current_mode";
    public static final String SIGNAL_STRENGTH = "rssi";
    public static final String STATE = "state";

    static {
        DeviceModemStatusBroadcastMessageFields instance = new DeviceModemStatusBroadcastMessageFields();
        INSTANCE = instance;
    }
}
