/*
 * Binds the system report screen: an action bar with back button and title, two report options, a
 * generate button and a progress area with label and bar. It extends SystemReportBinding and
 * passes that class the views it works with, so shared report logic can drive the options, button
 * and progress state. The constructor stores references only, and getRoot returns the top
 * CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds fragment_device_settings_system_report (BindingFactory looks the views up).
 */
public final class FragmentDeviceSettingsSystemReportBinding extends SystemReportBinding
        implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final ImageButton backArrow;

    public final ReportItemBinding fullSystemReportItem;

    public final TextView generateSystemReportButton;

    public final ProgressBar progressBar;

    public final FrameLayout progressBarContainer;

    /**
     * A Group, so changing its visibility shows or hides every view it references together.
     */
    public final Group progressGroup;

    /**
     * A FrameLayout kept over the report options; the binding only holds the reference.
     */
    public final FrameLayout radioButtonsHoverView;

    public final ReportItemBinding simpleSystemReportItem;

    public final TextView systemReportProgressLabel;

    public final CoordinatorLayout systemReportRoot;

    public final TextView title;

    public FragmentDeviceSettingsSystemReportBinding(CoordinatorLayout root,
            ConstraintLayout actionBar, ImageButton backArrow,
            ReportItemBinding fullSystemReportItem, TextView generateSystemReportButton,
            ProgressBar progressBar, FrameLayout progressBarContainer, Group progressGroup,
            FrameLayout radioButtonsHoverView, ReportItemBinding simpleSystemReportItem,
            TextView systemReportProgressLabel, CoordinatorLayout systemReportRoot,
            TextView title) {
        // The superclass gets the root, both report items, the generate button, the back button,
        // the progress container and the progress group, and is called before any field here is
        // set. The progress bar, its label, the hover view and the title are held only by this
        // class.
        super(root, simpleSystemReportItem, fullSystemReportItem, generateSystemReportButton,
                backArrow, progressBarContainer, progressGroup);
        this.root = root;
        this.actionBar = actionBar;
        this.backArrow = backArrow;
        this.fullSystemReportItem = fullSystemReportItem;
        this.generateSystemReportButton = generateSystemReportButton;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressGroup = progressGroup;
        this.radioButtonsHoverView = radioButtonsHoverView;
        this.simpleSystemReportItem = simpleSystemReportItem;
        this.systemReportProgressLabel = systemReportProgressLabel;
        this.systemReportRoot = systemReportRoot;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
