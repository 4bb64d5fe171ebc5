package com.rentevik.reachview3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a settings row of the scanner screen (layout_device_settings_row).
 */
public final class DeviceSettingsRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public DeviceSettingsRowBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static DeviceSettingsRowBinding bind(View rootView) {
        return new DeviceSettingsRowBinding((ConstraintLayout) rootView);
    }
}
