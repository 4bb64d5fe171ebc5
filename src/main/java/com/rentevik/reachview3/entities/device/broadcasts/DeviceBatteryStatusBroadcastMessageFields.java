/*
 * Groups two string labels, one for the charge level and one for the charging flag. INSTANCE is a
 * shared object that holds no state.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

public final class DeviceBatteryStatusBroadcastMessageFields {
    public static final DeviceBatteryStatusBroadcastMessageFields INSTANCE = new DeviceBatteryStatusBroadcastMessageFields();

    public static final String STATE_OF_CHARGE = "State of charge";

    public static final String IS_CHARGING = "Charging";
}
