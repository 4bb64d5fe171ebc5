/*
 * Sends a click on the serial settings screen's back arrow to the fragment's handleBackPress, so
 * the arrow and the system back button share one path. The constructor also keeps the device type,
 * API version and serial settings it is given.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/** The serial screen's back arrow goes the way of the back button. */
public final class BackClickListener implements View.OnClickListener {
    public final DeviceSettingsSerialFragment fragment;
    public final DeviceType deviceType;
    public final String apiVersion;
    public final Configuration.Serial serial;

    public BackClickListener(DeviceSettingsSerialFragment fragment, DeviceType deviceType, String apiVersion, Configuration.Serial serial) {
        this.fragment = fragment;
        this.deviceType = deviceType;
        this.apiVersion = apiVersion;
        this.serial = serial;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any view this listener is set on triggers the same back
        // handling.
        fragment.handleBackPress();
    }
}
