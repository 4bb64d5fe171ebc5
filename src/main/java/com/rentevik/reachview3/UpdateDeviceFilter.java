package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/** Passes the requests to update the receiver's firmware in its updater page. */
public final class UpdateDeviceFilter extends ScannerIntent.EventFilter {
    public static final UpdateDeviceFilter INSTANCE = new UpdateDeviceFilter();

    public UpdateDeviceFilter() {
        super(DeviceScannerEvent.UpdateDeviceInBrowser.class);
    }
}
