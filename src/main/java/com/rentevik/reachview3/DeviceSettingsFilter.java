/*
 * Filters scanner events down to the one where the connected receiver's settings row is tapped.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/** Passes the connected receiver's "Settings" row. */
public final class DeviceSettingsFilter extends ScannerIntent.EventFilter {
    /**
     * Holds no state of its own beyond the event class, so one shared instance serves.
     */
    public static final DeviceSettingsFilter INSTANCE = new DeviceSettingsFilter();

    public DeviceSettingsFilter() {
        super(DeviceScannerEvent.SelectedDeviceOpenSettings.class);
    }
}
