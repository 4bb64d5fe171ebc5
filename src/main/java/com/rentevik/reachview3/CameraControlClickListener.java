/*
 * Click handler that keeps a camera-control menu item and the device settings fragment from
 * construction and, on every click, hands both to DeviceSettingsFragment.openDeviceSettings.
 */
package com.rentevik.reachview3;

import android.view.View;

/**
 * Opens the camera control section like any other menu item.
 */
public final class CameraControlClickListener implements View.OnClickListener {
    public final DeviceSettingsMenuItem.CameraControlMenuItem item;
    public final DeviceSettingsFragment fragment;

    public CameraControlClickListener(DeviceSettingsMenuItem.CameraControlMenuItem item, DeviceSettingsFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not used; the item and fragment given to the constructor decide what
        // opens.
        DeviceSettingsFragment.openDeviceSettings(fragment, item);
    }
}
