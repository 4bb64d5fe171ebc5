package com.rentevik.reachview3;

import android.view.View;

/**
 * The views of the device settings screen that DeviceSettingsRenderFunction reads;
 * FragmentDeviceSettingsBinding extends it, so DeviceSettingsFragment.getBinding() serves both.
 */
public class DeviceSettingsBinding {
    public final View anchorView;

    public final SettingsButtonsBinding buttonsBinding;

    public final LoadingSettingsBinding progressSection;

    public final SettingsItemBinding statusItem;

    public DeviceSettingsBinding(View anchorView, SettingsButtonsBinding buttonsBinding,
            LoadingSettingsBinding progressSection, SettingsItemBinding statusItem) {
        this.anchorView = anchorView;
        this.buttonsBinding = buttonsBinding;
        this.progressSection = progressSection;
        this.statusItem = statusItem;
    }
}
