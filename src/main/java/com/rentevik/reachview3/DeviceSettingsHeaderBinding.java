/*
 * Holds the views of the receiver header at the top of the device settings screen: name, address
 * and icon, a find-device button with its light bulb image, and a skim view. It is built once the
 * layout is inflated, and getRoot gives the header's outer layout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the receiver header of fragment_device_settings (layout_device_settings_header).
 */
public final class DeviceSettingsHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView deviceSettingsReachAddress;

    public final ImageView deviceSettingsReachIcon;

    public final TextView deviceSettingsReachName;

    /**
     * The tap target for the find-device button; lightBulb is the image shown with it.
     */
    public final FrameLayout findDeviceButton;

    public final ImageView lightBulb;

    public final View settingsHeaderSkimView;

    /**
     * The views are taken as they are found in the layout, so each must already exist there.
     */
    public DeviceSettingsHeaderBinding(ConstraintLayout root, TextView deviceSettingsReachAddress,
            ImageView deviceSettingsReachIcon, TextView deviceSettingsReachName,
            FrameLayout findDeviceButton, ImageView lightBulb, View settingsHeaderSkimView) {
        this.root = root;
        this.deviceSettingsReachAddress = deviceSettingsReachAddress;
        this.deviceSettingsReachIcon = deviceSettingsReachIcon;
        this.deviceSettingsReachName = deviceSettingsReachName;
        this.findDeviceButton = findDeviceButton;
        this.lightBulb = lightBulb;
        this.settingsHeaderSkimView = settingsHeaderSkimView;
    }

    /**
     * The header's outer layout, the view that gets attached to the screen.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
