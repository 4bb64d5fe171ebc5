/*
 * View holder for one device row. bind finds the row's text and icon views under a
 * ConstraintLayout root, and the constructor stores them, using the root for both root and
 * itemContainer. A missing required view stops binding with a NullPointerException naming its
 * resource.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeviceItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView deviceAddress;

    public final TextView deviceErrorLink;

    public final TextView deviceErrorText;

    public final ImageView deviceIcon;

    public final TextView deviceName;

    public final ConstraintLayout itemContainer;

    public final TextView updateLink;

    /**
     * The item layout and its details button under the names ScannedDevicesAdapter uses; the
     * button is looked up from the root.
     */
    public final ConstraintLayout container;

    public final View detailsButton;

    public DeviceItemBinding(ConstraintLayout root, TextView deviceAddress, TextView deviceErrorLink, TextView deviceErrorText, ImageView deviceIcon, TextView deviceName, ConstraintLayout itemContainer, TextView updateLink) {
        this.root = root;
        this.deviceAddress = deviceAddress;
        this.deviceErrorLink = deviceErrorLink;
        this.deviceErrorText = deviceErrorText;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.itemContainer = itemContainer;
        this.updateLink = updateLink;
        this.container = itemContainer;
        // This view is not among bind's required checks, so detailsButton is null when the layout
        // has no view with this id.
        this.detailsButton = root.findViewById(R.id.detailsButton);
    }

    /**
     * Looks the views up in a fixed order, each lookup running only if the one before found its
     * view; id is reassigned before each lookup, so it always holds the id just searched for.
     */
    public static DeviceItemBinding bind(View rootView) {
        int id = R.id.deviceAddress;
        TextView deviceAddress = rootView.findViewById(id);
        if (deviceAddress != null) {

            id = R.id.deviceErrorLink;
            TextView deviceErrorLink = rootView.findViewById(id);
            if (deviceErrorLink != null) {

                id = R.id.deviceErrorText;
                TextView deviceErrorText = rootView.findViewById(id);
                if (deviceErrorText != null) {

                    id = R.id.deviceIcon;
                    ImageView deviceIcon = rootView.findViewById(id);
                    if (deviceIcon != null) {

                        id = R.id.deviceName;
                        TextView deviceName = rootView.findViewById(id);
                        if (deviceName != null) {
                            // The root itself must be a ConstraintLayout; otherwise this cast
                            // throws ClassCastException before updateLink is checked.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                            id = R.id.updateLink;
                            TextView updateLink = rootView.findViewById(id);
                            if (updateLink != null) {
                                // rootLayout fills both the root and itemContainer slots, so root,
                                // itemContainer and container all refer to the same view.
                                return new DeviceItemBinding(rootLayout, deviceAddress, deviceErrorLink,
                                        deviceErrorText, deviceIcon, deviceName, rootLayout, updateLink);
                            }
                        }
                    }
                }
            }
        }

        // For example, if deviceIcon is missing, id still equals R.id.deviceIcon, and that
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
