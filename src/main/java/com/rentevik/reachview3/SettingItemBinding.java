/*
 * Holds the views of a settings row: a ConstraintLayout root, an icon, a title and a detail text.
 * bind builds that holder from an inflated view, while the constructor accepts whatever views it
 * is given without checking them.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a settings row with a detail text (layout_setting_item).
 */
public final class SettingItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView title;

    public final TextView detail;

    public SettingItemBinding(ConstraintLayout root, ImageView icon, TextView title,
            TextView detail) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.detail = detail;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static SettingItemBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error code with id still
        // holding the missing view's id. The block returns only when all three views are found,
        // and later ids are never looked up once one fails.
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
            id = R.id.settingItemDetail;
            TextView detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }
            // The root view itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException rather than the missing-view exception.
            return new SettingItemBinding((ConstraintLayout) rootView, icon, title, detail);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
