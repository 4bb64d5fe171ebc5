/*
 * Binds the detailed general device settings layout: a settings list with a bottom divider, plus a
 * remote launch section made of a switch item, a hint and dividers above and below. The
 * constructor only stores references it receives, and getRoot returns the top CoordinatorLayout.
 * The remote launch section is meant to be shown or hidden as a unit through its Group.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_device_settings_general (GeneralSettingsBinder looks the views up).
 */
public final class FragmentDeviceSettingsGeneralBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final CoordinatorLayout generalSettingsRoot;

    public final RecyclerView generalDeviceSettingsDetailed;

    public final DividerBinding generalSettingsBottomDivider;

    public final DividerBinding remoteLaunchBottomDivider;

    /**
     * Setting this Group's visibility applies to every view it references, so the remote launch
     * views are toggled together instead of one by one.
     */
    public final Group remoteLaunchGroup;

    public final TextView remoteLaunchHint;

    /**
     * A nested binding, so the switch and its text are reached through this object's own fields.
     */
    public final SettingsSwitchItemBinding remoteLaunchItem;

    public final DividerBinding remoteLaunchTopDivider;

    /**
     * The three DividerBinding parameters share a type and are matched to fields only by position,
     * so their order must follow the layout.
     */
    public FragmentDeviceSettingsGeneralBinding(CoordinatorLayout root,
            CoordinatorLayout generalSettingsRoot, RecyclerView generalDeviceSettingsDetailed,
            DividerBinding generalSettingsBottomDivider, DividerBinding remoteLaunchBottomDivider,
            Group remoteLaunchGroup, TextView remoteLaunchHint,
            SettingsSwitchItemBinding remoteLaunchItem, DividerBinding remoteLaunchTopDivider) {
        this.root = root;
        this.generalSettingsRoot = generalSettingsRoot;
        this.generalDeviceSettingsDetailed = generalDeviceSettingsDetailed;
        this.generalSettingsBottomDivider = generalSettingsBottomDivider;
        this.remoteLaunchBottomDivider = remoteLaunchBottomDivider;
        this.remoteLaunchGroup = remoteLaunchGroup;
        this.remoteLaunchHint = remoteLaunchHint;
        this.remoteLaunchItem = remoteLaunchItem;
        this.remoteLaunchTopDivider = remoteLaunchTopDivider;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
