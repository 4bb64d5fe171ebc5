/*
 * Holds the views of one hint row of the device settings screen: the hint label between a top and
 * a bottom divider. The dividers are bindings of their own, so their views are reached through
 * them.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a hint row of fragment_device_settings (layout_device_settings_hint_item).
 */
public final class DeviceSettingsHintItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Nested binding, so the divider's view is reached through this binding rather than directly.
     */
    public final DividerBinding deviceSettingsHintItemBottomDivider;

    public final TextView label;

    public final DividerBinding deviceSettingsHintItemTopDivider;

    public DeviceSettingsHintItemBinding(ConstraintLayout root,
            DividerBinding deviceSettingsHintItemBottomDivider, TextView label,
            DividerBinding deviceSettingsHintItemTopDivider) {
        this.root = root;
        this.deviceSettingsHintItemBottomDivider = deviceSettingsHintItemBottomDivider;
        this.label = label;
        this.deviceSettingsHintItemTopDivider = deviceSettingsHintItemTopDivider;
    }

    /**
     * The row's outer layout, the view added to the settings list.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
