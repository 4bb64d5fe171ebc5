package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/** Passes the requests from other screens to scan for receivers again. */
public final class DeviceStatusFilter extends ScannerIntent.EventFilter {
    public static final DeviceStatusFilter INSTANCE = new DeviceStatusFilter();

    public DeviceStatusFilter() {
        super(DeviceScannerEvent.StartScanning.class);
    }
}
