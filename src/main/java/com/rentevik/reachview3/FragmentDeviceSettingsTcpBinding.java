/*
 * Binds the TCP device settings layout: an action bar with back button, title and save action,
 * address and port inputs, a format row with label, value text and arrow, several dividers and a
 * loading overlay. It extends OutputFormatBinding, passing that class the root and the format row
 * views so shared output format handling can use them. The constructor only stores references, and
 * getRoot returns the top CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_device_settings_tcp (ViewBindingInflater looks the views up).
 */
public final class FragmentDeviceSettingsTcpBinding extends OutputFormatBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final TextView actionSave;

    /**
     * Holds the entered address text; its TextInputLayout wrapper is the field that follows.
     */
    public final TextInputEditText addressInput;

    public final TextInputLayout addressInputLayout;

    public final ImageButton backArrow;

    public final View backgroundView;

    /**
     * The dividers are ViewWrappers rather than plain Views, so callers reach the underlying view
     * through the wrapper.
     */
    public final ViewWrapper divider;

    public final ViewWrapper dividerFormat;

    public final ImageView formatArrow;

    public final ConstraintLayout formatContainer;

    public final ViewWrapper formatDivider;

    /**
     * A Group, so one visibility change shows or hides every view of the format section it
     * references.
     */
    public final Group formatGroup;

    public final TextView formatLabel;

    public final TextView formatText;

    public final ConstraintLayout inputContainer;

    public final LoadingProcessBinding loadingProcess;

    public final TextInputEditText portInput;

    public final TextInputLayout portInputLayout;

    public final CoordinatorLayout tcpRoot;

    public final TextView title;

    public final ViewWrapper topFormatDivider;

    /**
     * No lookup happens here; every view is supplied by the caller and stored by position, and
     * same-typed parameters such as the four ViewWrappers, the two edit texts and their two
     * layouts can be swapped by mistake without a compile error.
     */
    public FragmentDeviceSettingsTcpBinding(CoordinatorLayout root, ConstraintLayout actionBar,
            TextView actionSave, TextInputEditText addressInput, TextInputLayout addressInputLayout,
            ImageButton backArrow, View backgroundView, ViewWrapper divider,
            ViewWrapper dividerFormat, ImageView formatArrow, ConstraintLayout formatContainer,
            ViewWrapper formatDivider, Group formatGroup, TextView formatLabel, TextView formatText,
            ConstraintLayout inputContainer, LoadingProcessBinding loadingProcess,
            TextInputEditText portInput, TextInputLayout portInputLayout, CoordinatorLayout tcpRoot,
            TextView title, ViewWrapper topFormatDivider) {
        // Hands OutputFormatBinding the root, the format arrow and the format value text before
        // any field of this class is set.
        super(root, formatArrow, formatArrow, formatText);
        this.root = root;
        this.actionBar = actionBar;
        this.actionSave = actionSave;
        this.addressInput = addressInput;
        this.addressInputLayout = addressInputLayout;
        this.backArrow = backArrow;
        this.backgroundView = backgroundView;
        this.divider = divider;
        this.dividerFormat = dividerFormat;
        this.formatArrow = formatArrow;
        this.formatContainer = formatContainer;
        this.formatDivider = formatDivider;
        this.formatGroup = formatGroup;
        this.formatLabel = formatLabel;
        this.formatText = formatText;
        this.inputContainer = inputContainer;
        this.loadingProcess = loadingProcess;
        this.portInput = portInput;
        this.portInputLayout = portInputLayout;
        this.tcpRoot = tcpRoot;
        this.title = title;
        this.topFormatDivider = topFormatDivider;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
