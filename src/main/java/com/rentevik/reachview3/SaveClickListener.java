/*
 * Handles the Save tap on the serial port settings screen. It reads the port chosen in the
 * fragment's portSelectRelay and the typed baud rate, builds a Configuration.Serial from them and
 * publishes it as SerialSettingsAction.Save on the fragment's portsRelay.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.SerialPort;

/**
 * Save sends the shown port, baud rate and format (the format only for position outputs, else the
 * one the channel had).
 */
public final class SaveClickListener implements View.OnClickListener {
    public final DeviceSettingsSerialFragment fragment;
    public final DeviceType deviceType;
    public final String apiVersion;
    public final Configuration.Serial serial;

    public SaveClickListener(DeviceSettingsSerialFragment fragment, DeviceType deviceType, String apiVersion, Configuration.Serial serial) {
        this.fragment = fragment;
        this.deviceType = deviceType;
        this.apiVersion = apiVersion;
        this.serial = serial;
    }

    @Override
    public void onClick(View view) {
        FragmentDeviceSettingsSerialBinding binding = fragment.getBinding();
        // A tap without a chosen port, or with an empty baud field, returns here and publishes
        // nothing.
        SerialPort port = fragment.portSelectRelay.getValue();
        String baudRate = binding.baudRate.getText().toString();
        if (port == null || baudRate.isEmpty()) {
            return;
        }
        // Example: with the format row hidden and the channel's format "X", the saved format stays
        // "X"; with the row hidden and no serial, it is null.
        String format = binding.formatContainer.getVisibility() == View.VISIBLE ? binding.formatText.getText().toString()
                : serial != null ? serial.format : null;
        // parseInt needs the baud text to be a decimal integer, and the port is sent by its
        // display name.
        fragment.portsRelay.publish(new SerialSettingsAction.Save(new Configuration.Serial(Integer.parseInt(baudRate), port.displayName, format)));
    }
}
