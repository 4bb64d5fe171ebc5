/*
 * Toggles the failure details of a scanned receiver row and wires their three links. Each tap
 * reads the row's current visibility again, so the same listener both opens and closes the panel.
 * The link listeners are set again on every tap, from this listener's device and callbacks.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionStatus;

/**
 * The details button of a receiver row shows or hides why the last connection to it failed, with
 * the links that help: contact support, open the receiver's firmware updater, update this app in
 * the store.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final ScannedDevicesAdapter.DeviceViewHolder holder;
    public final ScannedDevice device;
    public final boolean muted;
    public final Consumer1<ScannedDevice, NoResult> onDeviceSelected;
    public final Callback0<NoResult> onContactSupport;
    public final Callback0<NoResult> onOpenStore;
    public final Consumer1<SettingsItem2, NoResult> onUpdate;

    public DetailsClickListener(ScannedDevicesAdapter.DeviceViewHolder holder, ScannedDevice device, boolean muted, Consumer1<ScannedDevice, NoResult> onDeviceSelected,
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
        // A muted row ignores the tap entirely: nothing is shown, hidden or rewired.
        if (muted) {
            return;
        }
        final DeviceItemBinding binding = holder.binding;
        // Shows only when the text is hidden now and the device is Disconnected, otherwise hides.
        // Example: with the details open, a tap hides them; a tap on a connected device's row
        // keeps them hidden.
        boolean show = binding.deviceErrorText.getVisibility() != View.VISIBLE && device.connectionStatus instanceof DeviceConnectionStatus.Disconnected;
        int visibility = show ? View.VISIBLE : View.GONE;
        // The error text and both links share one visibility, so they appear and vanish together.
        binding.deviceErrorText.setVisibility(visibility);
        binding.deviceErrorLink.setVisibility(visibility);
        binding.updateLink.setVisibility(visibility);
        binding.deviceErrorLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View link) {
                onContactSupport.invoke();
            }
        });
        binding.updateLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View link) {
                // The updater panel item is built from the device's name when the link is tapped.
                onUpdate.invoke(new SettingsItem2.UpdaterPanelItem(device.name));
            }
        });
        binding.deviceErrorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View text) {
                onOpenStore.invoke();
            }
        });
    }
}
