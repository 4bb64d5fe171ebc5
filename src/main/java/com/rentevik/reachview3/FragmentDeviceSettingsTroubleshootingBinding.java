/*
 * Binds the troubleshooting settings layout: a raw data debug switch with its hint and dividers,
 * and a system report item with a hint, an email text, a community forum link and a colored bottom
 * margin. The constructor only stores references given to it, and getRoot returns the top
 * CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds fragment_device_settings_troubleshooting (ViewBinder looks the views up).
 */
public final class FragmentDeviceSettingsTroubleshootingBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final TextView rawDataDebugHint;

    public final DividerBinding rawDataDebugHintBottomDivider;

    public final DividerBinding rawDataDebugHintTopDivider;

    /**
     * A nested binding for the switch row, so the switch and its labels are reached through this
     * object's fields.
     */
    public final SwitchSettingItemBinding rawDataDebugItem;

    public final View systemReportBottomMarginColored;

    public final TextView systemReportCommunityForumLink;

    public final TextView systemReportEmail;

    public final TextView systemReportHint;

    /**
     * A nested binding for the row that opens the system report, kept apart from its hint and
     * contact texts below.
     */
    public final SettingItemBinding systemReportItem;

    public final CoordinatorLayout troubleshootingRoot;

    public final DividerBinding troubleshootingSystemReportHintDivider;

    /**
     * The caller passes every view and each is stored by position; the three DividerBindings and
     * the four TextViews share types, so their order must match this signature.
     */
    public FragmentDeviceSettingsTroubleshootingBinding(CoordinatorLayout root,
            TextView rawDataDebugHint, DividerBinding rawDataDebugHintBottomDivider,
            DividerBinding rawDataDebugHintTopDivider, SwitchSettingItemBinding rawDataDebugItem,
            View systemReportBottomMarginColored, TextView systemReportCommunityForumLink,
            TextView systemReportEmail, TextView systemReportHint,
            SettingItemBinding systemReportItem, CoordinatorLayout troubleshootingRoot,
            DividerBinding troubleshootingSystemReportHintDivider) {
        this.root = root;
        this.rawDataDebugHint = rawDataDebugHint;
        this.rawDataDebugHintBottomDivider = rawDataDebugHintBottomDivider;
        this.rawDataDebugHintTopDivider = rawDataDebugHintTopDivider;
        this.rawDataDebugItem = rawDataDebugItem;
        this.systemReportBottomMarginColored = systemReportBottomMarginColored;
        this.systemReportCommunityForumLink = systemReportCommunityForumLink;
        this.systemReportEmail = systemReportEmail;
        this.systemReportHint = systemReportHint;
        this.systemReportItem = systemReportItem;
        this.troubleshootingRoot = troubleshootingRoot;
        this.troubleshootingSystemReportHintDivider = troubleshootingSystemReportHintDivider;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
