/*
 * Holds the views of a settings row with an icon, a title and a progress bar. The row is built
 * either directly or by bind from an inflated row whose root is a ConstraintLayout. bind finds
 * each child by id, and callers then work with the fields or with getRoot.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a device settings row with a loading indicator (layout_setting_item).
 */
public final class DeviceSettingsItemBinding implements ViewBinding {
    /**
     * The row itself, the same view that bind was given.
     */
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView title;

    public final ProgressBar loadingIndicator;

    public DeviceSettingsItemBinding(ConstraintLayout root, ImageView icon, TextView title,
            ProgressBar loadingIndicator) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.loadingIndicator = loadingIndicator;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static DeviceSettingsItemBinding bind(View rootView) {
        // Holds the id tried last, so after a break it names the view that was not found.
        int id;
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
            id = R.id.settingItemProgress;
            ProgressBar loadingIndicator = rootView.findViewById(id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the row's root is not a ConstraintLayout,
            // even if all three children were found.
            return new DeviceSettingsItemBinding((ConstraintLayout) rootView, icon, title,
                    loadingIndicator);
        }
        // getResourceName gives the id's full package:type/entry name, which the message reports
        // instead of the bare integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
