/*
 * Copies only the event's updater into the intent, and keeps nothing else of the event.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

/** UpdateDeviceInBrowser becomes ScannerIntent.UpdateDevice with its updater page. */
public final class UpdateDeviceMapper implements Mapper {
    public static final UpdateDeviceMapper INSTANCE = new UpdateDeviceMapper();

    @Override
    public Object apply(Object event) {
        // Any other event type fails the cast with ClassCastException; UpdateDeviceFilter lets
        // only this type through.
        return new ScannerIntent.UpdateDevice(((DeviceScannerEvent.UpdateDeviceInBrowser) event).updater);
    }
}
