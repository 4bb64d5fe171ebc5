/*
 * Forwards the serial port tapped in the list to the fragment's port selection relay, and returns
 * Unit because the callback is a Kotlin function type.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.SerialPort;

import kotlin.Unit;

/** A port tapped in the list becomes the chosen port. */
public final class PortClickCallback implements Transform<SerialPort, Unit> {
    public final DeviceSettingsSerialFragment fragment;

    public PortClickCallback(DeviceSettingsSerialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SerialPort port) {
        fragment.portSelectRelay.publish(port);
        return Unit.INSTANCE;
    }
}
