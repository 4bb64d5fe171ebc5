/*
 * Binds the serial port settings layout: an action bar with back button, title and save action, a
 * port list, a baud rate row, a format row and a loading overlay, each row framed by dividers. It
 * extends FormatViewHolder and hands that class the format row views so shared format handling
 * works on them. The constructor only stores references, and getRoot returns the top
 * CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_device_settings_serial (DeviceSettingsSerialFragment looks the views up).
 */
public final class FragmentDeviceSettingsSerialBinding extends FormatViewHolder implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final TextView actionSave;

    public final ImageButton backArrow;

    public final TextView baudRate;

    public final ImageView baudRateArrow;

    /**
     * Each DividerBinding field is a nested binding, so a divider's inner views are reached
     * through it rather than as a plain View.
     */
    public final DividerBinding baudRateBottomDivider;

    public final ConstraintLayout baudRateContainer;

    public final TextView baudRateLabel;

    public final DividerBinding baudRateTopDivider;

    public final ImageView formatArrow;

    public final ConstraintLayout formatContainer;

    public final DividerBinding formatDivider;

    public final TextView formatLabel;

    public final TextView formatText;

    /**
     * A nested binding for the loading overlay shown while work is in progress; its inner views
     * are reached through its own fields.
     */
    public final LoadingProcessBinding loadingProcess;

    public final DividerBinding portBottomDivider;

    public final TextView portLabel;

    /**
     * The list of available ports; the binding only holds the RecyclerView, and its adapter is set
     * elsewhere.
     */
    public final RecyclerView portList;

    public final DividerBinding portTopDivider;

    public final CoordinatorLayout serialRoot;

    public final TextView title;

    /**
     * No lookup happens here; the caller supplies all views, and the many same-typed parameters
     * (five DividerBindings, several TextViews, two ImageViews, two CoordinatorLayouts) are
     * matched only by position, so their order must follow this signature.
     */
    public FragmentDeviceSettingsSerialBinding(CoordinatorLayout root, ConstraintLayout actionBar,
            TextView actionSave, ImageButton backArrow, TextView baudRate, ImageView baudRateArrow,
            DividerBinding baudRateBottomDivider, ConstraintLayout baudRateContainer,
            TextView baudRateLabel, DividerBinding baudRateTopDivider, ImageView formatArrow,
            ConstraintLayout formatContainer, DividerBinding formatDivider, TextView formatLabel,
            TextView formatText, LoadingProcessBinding loadingProcess,
            DividerBinding portBottomDivider, TextView portLabel, RecyclerView portList,
            DividerBinding portTopDivider, CoordinatorLayout serialRoot, TextView title) {
        // Gives FormatViewHolder the format row's arrow and value views before this class stores
        // its own fields.
        super(formatArrow, formatText, formatArrow);
        this.root = root;
        this.actionBar = actionBar;
        this.actionSave = actionSave;
        this.backArrow = backArrow;
        this.baudRate = baudRate;
        this.baudRateArrow = baudRateArrow;
        this.baudRateBottomDivider = baudRateBottomDivider;
        this.baudRateContainer = baudRateContainer;
        this.baudRateLabel = baudRateLabel;
        this.baudRateTopDivider = baudRateTopDivider;
        this.formatArrow = formatArrow;
        this.formatContainer = formatContainer;
        this.formatDivider = formatDivider;
        this.formatLabel = formatLabel;
        this.formatText = formatText;
        this.loadingProcess = loadingProcess;
        this.portBottomDivider = portBottomDivider;
        this.portLabel = portLabel;
        this.portList = portList;
        this.portTopDivider = portTopDivider;
        this.serialRoot = serialRoot;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
