/*
 * A shared event filter that lets through only the receiver sheet's open-in-browser event, chosen
 * by its event class.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/** Passes the receiver sheet's "open in browser". */
public final class SelectDeviceFilter extends ScannerIntent.EventFilter {
    public static final SelectDeviceFilter INSTANCE = new SelectDeviceFilter();

    public SelectDeviceFilter() {
        super(DeviceScannerEvent.SelectedDeviceOpenInBrowser.class);
    }
}
