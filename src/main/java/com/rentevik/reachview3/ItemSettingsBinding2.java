/*
 * Holds the views of one settings row. The bind method finds each child by id under a given root
 * and builds the binding. It throws as soon as one view is missing, so a binding that is returned
 * always has all its views. Callers reach the row through getRoot.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a plain row of the settings list (item_settings); the root doubles as contentLayout.
 */
public final class ItemSettingsBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final TextView nameView;

    public final TextView labelView;

    public final View accessoryView;

    public final View skimView;

    public ItemSettingsBinding2(ConstraintLayout rootView, ImageView iconView, TextView nameView,
            TextView labelView, View accessoryView, View skimView) {
        this.rootView = rootView;
        // contentLayout and rootView are the same object, so a change made through either one
        // shows in the other.
        this.contentLayout = rootView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.labelView = labelView;
        this.accessoryView = accessoryView;
        this.skimView = skimView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static ItemSettingsBinding2 bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found. The code after the block then reports that id.
        missingId: {
            id = R.id.settingsItemIcon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.settingsItemName;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.settingsItemLabel;
            TextView labelView = rootView.findViewById(id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.settingsItemAccessory;
            View accessoryView = rootView.findViewById(id);
            if (accessoryView == null) {
                break missingId;
            }
            id = R.id.settingsItemSkimView;
            View skimView = rootView.findViewById(id);
            if (skimView == null) {
                break missingId;
            }
            // Reached only after all five views are found. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemSettingsBinding2((ConstraintLayout) rootView, iconView, nameView,
                    labelView, accessoryView, skimView);
        }
        // Turns the missing numeric id into its resource name for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
