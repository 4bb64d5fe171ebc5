package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/**
 * Passes the user's choice to disconnect the selected receiver.
 */
public final class ScannerEventFilter implements ItemFilter2 {
    public static final ScannerEventFilter INSTANCE = new ScannerEventFilter();

    @Override
    public boolean matches(Object item) {
        return item instanceof DeviceScannerEvent.SelectedDeviceDisconnect;
    }
}
