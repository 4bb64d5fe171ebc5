/*
 * Connects a scanned receiver on a row tap by passing its device to onDeviceSelected. muted is
 * fixed when the listener is made, so a row's tap behaviour changes only when a new listener is
 * set on it.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * A tap on a receiver row connects it, unless the rows are muted while another receiver is being
 * connected.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final ScannedDevicesAdapter.DeviceViewHolder holder;
    public final ScannedDevice device;
    public final boolean muted;
    public final Consumer1<ScannedDevice, NoResult> onDeviceSelected;
    public final Callback0<NoResult> onContactSupport;
    public final Callback0<NoResult> onOpenStore;
    public final Consumer1<SettingsItem2, NoResult> onUpdate;

    public DeviceClickListener(ScannedDevicesAdapter.DeviceViewHolder holder, ScannedDevice device, boolean muted, Consumer1<ScannedDevice, NoResult> onDeviceSelected,
                               Callback0<NoResult> onContactSupport, Callback0<NoResult> onOpenStore, Consumer1<SettingsItem2, NoResult> onUpdate) {
        this.holder = holder;
        this.device = device;
        this.muted = muted;
        this.onDeviceSelected = onDeviceSelected;
        this.onContactSupport = onContactSupport;
        this.onOpenStore = onOpenStore;
        this.onUpdate = onUpdate;
    }

    @Override
    public void onClick(View view) {
        // When muted the tap does nothing; otherwise the stored device goes to onDeviceSelected,
        // once per tap.
        if (!muted) {
            onDeviceSelected.invoke(device);
        }
    }
}
