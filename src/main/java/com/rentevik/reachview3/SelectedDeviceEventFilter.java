package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/**
 * Passes the scanner's "open in browser" for the receiver this settings screen shows.
 */
public final class SelectedDeviceEventFilter<T> implements ItemFilter2<Object> {
    public final DeviceSettingsFragment fragment;

    public SelectedDeviceEventFilter(DeviceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean matches(Object item) {
        return item instanceof DeviceScannerEvent.SelectedDeviceOpenInBrowser && fragment.selectedDevice != null;
    }
}
