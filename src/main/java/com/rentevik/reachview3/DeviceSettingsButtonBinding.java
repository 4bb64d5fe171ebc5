/*
 * Holds the views of one button row of the scanner screen, an icon and a label inside a
 * ConstraintLayout, once they have been inflated.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a button row of the scanner screen (layout_device_settings_row).
 */
public final class DeviceSettingsButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView deviceSettingsIcon;

    public final TextView deviceSettingsLabel;

    public DeviceSettingsButtonBinding(ConstraintLayout root, ImageView deviceSettingsIcon,
            TextView deviceSettingsLabel) {
        this.root = root;
        this.deviceSettingsIcon = deviceSettingsIcon;
        this.deviceSettingsLabel = deviceSettingsLabel;
    }

    /**
     * The row's outer layout, which is the view added to or removed from the screen.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
