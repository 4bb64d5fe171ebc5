/*
 * Joins the latest port with the shown baud rate and format texts into one StateChanged action,
 * turning both texts into Strings for the view model.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.SerialPort;

import io.reactivex.functions.Function3;

/** The chosen port with the shown baud rate and format. */
public final class SerialStateCombiner<T1, T2, T3, R> implements Function3<SerialPort, CharSequence, CharSequence, SerialSettingsAction> {
    @Override
    public SerialSettingsAction apply(SerialPort port, CharSequence baudRate, CharSequence format) {
        return new SerialSettingsAction.StateChanged(port, baudRate.toString(), format.toString());
    }
}
