/*
 * Holds the views of a settings row with a switch. bind finds the icon, title and switch by id in
 * an inflated root and wraps them, and getRoot returns that root.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a settings row with a switch (layout_switch_item).
 */
public final class SettingsSwitchItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView title;

    public final SwitchCompat switchView;

    public SettingsSwitchItemBinding(ConstraintLayout root, ImageView icon, TextView title,
            SwitchCompat switchView) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.switchView = switchView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static SettingsSwitchItemBinding bind(View rootView) {
        // Holds the id looked up last, so after a break it is the id of the missing view.
        int id;
        // Each break leaves this block, skipping the return, and reaches the throw.
        missingId: {
            id = R.id.settingItemIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.settingItemTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.settingItemSwitch;
            SwitchCompat switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout; another root type fails this cast with a
            // ClassCastException.
            return new SettingsSwitchItemBinding((ConstraintLayout) rootView, icon, title,
                    switchView);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
