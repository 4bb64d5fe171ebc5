/*
 * Binds the Bluetooth device settings layout: an action bar with a back button, title and save
 * action, a format row with label, value text and arrow, and a loading overlay. It extends
 * FormatViewHolder, handing the format row views to that class so shared format handling can work
 * with them. The constructor stores references only, and getRoot returns the top
 * CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds fragment_device_settings_bluetooth (BindingInflaterLambda looks the views up).
 */
public final class FragmentDeviceSettingsBluetoothBinding extends FormatViewHolder implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final TextView actionSave;

    public final ImageButton backArrow;

    public final CoordinatorLayout bluetoothRoot;

    public final ImageView formatArrow;

    public final ConstraintLayout formatContainer;

    /**
     * Held as a ViewWrapper rather than a plain View, so callers go through that wrapper to reach
     * the divider.
     */
    public final ViewWrapper formatDivider;

    public final TextView formatLabel;

    public final TextView formatText;

    public final LoadingProcessBinding loadingProcess;

    public final TextView title;

    /**
     * No lookup happens here; the caller passes every view, and same-typed parameters such as the
     * two ConstraintLayouts and the three TextViews are assigned by position.
     */
    public FragmentDeviceSettingsBluetoothBinding(CoordinatorLayout root,
            ConstraintLayout actionBar, TextView actionSave, ImageButton backArrow,
            CoordinatorLayout bluetoothRoot, ImageView formatArrow,
            ConstraintLayout formatContainer, ViewWrapper formatDivider, TextView formatLabel,
            TextView formatText, LoadingProcessBinding loadingProcess, TextView title) {
        // Passes the format row's arrow and value views to FormatViewHolder before any field of
        // this class is set.
        super(formatArrow, formatText, formatArrow);
        this.root = root;
        this.actionBar = actionBar;
        this.actionSave = actionSave;
        this.backArrow = backArrow;
        this.bluetoothRoot = bluetoothRoot;
        this.formatArrow = formatArrow;
        this.formatContainer = formatContainer;
        this.formatDivider = formatDivider;
        this.formatLabel = formatLabel;
        this.formatText = formatText;
        this.loadingProcess = loadingProcess;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
