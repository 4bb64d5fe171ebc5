/*
 * Holds the row's views as final fields, each set once by the constructor. getRoot returns the
 * root layout given, as ViewBinding requires.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the firmware update row of fragment_device_settings (layout_device_settings_updater).
 */
public final class UpdaterLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView aboutIcon;

    public final ImageView notificationIcon;

    /**
     * Unlike the icons and text, this is typed only as a plain View.
     */
    public final View skimView;

    public final ImageView triangleIcon;

    public final TextView updateText;

    public UpdaterLayoutBinding(ConstraintLayout root, ImageView aboutIcon,
            ImageView notificationIcon, View skimView, ImageView triangleIcon,
            TextView updateText) {
        this.root = root;
        this.aboutIcon = aboutIcon;
        this.notificationIcon = notificationIcon;
        this.skimView = skimView;
        this.triangleIcon = triangleIcon;
        this.updateText = updateText;
    }

    /**
     * Returns the same root instance passed to the constructor, not a copy or a lookup.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
