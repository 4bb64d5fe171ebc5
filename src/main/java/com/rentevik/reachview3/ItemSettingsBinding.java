/*
 * Holds typed references to the four child views of a settings item whose root is a
 * ConstraintLayout. bind looks the children up by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names that id's resource. The constructor also
 * stores the icon, label and root layout under the names icon, label and root, so both sets of
 * fields point at the same view objects.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSettingsBinding implements ViewBinding {
    public final ImageView deviceSettingsIcon;

    public final TextView deviceSettingsLabel;

    public final ImageView deviceSettingsTriangleIcon;

    public final ImageView updateNotification;

    public final ConstraintLayout rootView;

    /**
     * The same views under the names DeviceConnectionPanel uses.
     */
    public final ImageView icon;

    public final TextView label;

    public final ConstraintLayout root;

    public ItemSettingsBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.deviceSettingsIcon = imageView;
        this.deviceSettingsLabel = textView;
        this.deviceSettingsTriangleIcon = imageView2;
        this.updateNotification = imageView3;
        this.icon = imageView;
        this.label = textView;
        this.root = constraintLayout;
    }

    public static ItemSettingsBinding bind(View view) {
        // resourceId is updated just before each lookup so the error names the missing view: if
        // the icon and label are found but the triangle icon is not, the message names
        // deviceSettingsTriangleIcon.
        int resourceId = R.id.deviceSettingsIcon;
        ImageView imageView = (ImageView) view.findViewById(R.id.deviceSettingsIcon);
        if (imageView != null) {
            resourceId = R.id.deviceSettingsLabel;
            TextView textView = (TextView) view.findViewById(R.id.deviceSettingsLabel);
            if (textView != null) {
                resourceId = R.id.deviceSettingsTriangleIcon;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.deviceSettingsTriangleIcon);
                if (imageView2 != null) {
                    resourceId = R.id.updateNotification;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.updateNotification);
                    if (imageView3 != null) {
                        // The root itself is cast here, so a view that is not a ConstraintLayout
                        // fails with ClassCastException even when every child exists.
                        return new ItemSettingsBinding((ConstraintLayout) view, imageView, textView, imageView2, imageView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
