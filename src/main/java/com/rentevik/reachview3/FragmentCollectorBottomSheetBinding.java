/*
 * Holds every view of the collector sheet that its readers use, passed in one constructor call and
 * kept in final fields. The views form two state groups, idle and collecting, each with its own
 * layout, action text, status text and indicator, plus controls for counting, the main action, its
 * accept progress, a hint and a preview toggle. Three option rows and three axis rows follow.
 * getRoot returns the root ConstraintLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentevik.reachview3.ui.custom.CoordinateView;

/**
 * The views of the collector sheet that ReachViewPanelController, DelayedClickListener and
 * PreviewToggleListener read.
 */
public final class FragmentCollectorBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The idle group: this layout and the six fields after it belong together.
     */
    public final ConstraintLayout idleLayout;

    /**
     * A separate text from collectingActionText, so code that updates the action text must pick
     * the one that matches the state being shown.
     */
    public final TextView idleActionText;

    public final TextView idleStatusText;

    public final View idleIndicator;

    /**
     * The idle state has two controls, primary and secondary, where the collecting state has a
     * single actionButton.
     */
    public final View idleControlPrimary;

    public final View idleControlSecondary;

    /**
     * The collecting group: this layout, its texts, its indicator, the time text and the counting
     * controls.
     */
    public final ConstraintLayout collectingLayout;

    public final TextView collectingActionText;

    public final TextView collectingStatusText;

    public final View collectingIndicator;

    public final TextView timeText;

    /**
     * A plain View, while countProgress next to it is a ProgressBar whose progress can be set.
     */
    public final View countButton;

    public final ProgressBar countProgress;

    public final View actionButton;

    public final View acceptProgress;

    public final View hintView;

    /**
     * A CompoundButton, so its checked state can be read and listened to.
     */
    public final CompoundButton previewToggle;

    /**
     * The first of three option rows, each made of a title, a value text and a control view. They
     * are kept as named fields rather than an array, so each row is addressed by its field names.
     */
    public final TextView firstOptionTitle;

    public final TextView firstOptionValue;

    public final View firstOptionControl;

    public final TextView secondOptionTitle;

    public final TextView secondOptionValue;

    public final View secondOptionControl;

    public final TextView thirdOptionTitle;

    public final TextView thirdOptionValue;

    public final View thirdOptionControl;

    /**
     * East, north and up coordinate views; each pairs with the RMSE text of the same axis below.
     */
    public final CoordinateView eastCoordinate;

    public final CoordinateView northCoordinate;

    public final CoordinateView upCoordinate;

    /**
     * RMSE texts in the same east, north, up order as the coordinate views.
     */
    public final TextView eastRmseText;

    public final TextView northRmseText;

    public final TextView upRmseText;

    /**
     * Takes 33 views in field order. Many neighbouring parameters share a type, so arguments
     * placed in the wrong order still compile and only show up as the wrong view being updated.
     */
    public FragmentCollectorBottomSheetBinding(ConstraintLayout root, ConstraintLayout idleLayout,
            TextView idleActionText, TextView idleStatusText, View idleIndicator,
            View idleControlPrimary, View idleControlSecondary, ConstraintLayout collectingLayout,
            TextView collectingActionText, TextView collectingStatusText, View collectingIndicator,
            TextView timeText, View countButton, ProgressBar countProgress, View actionButton,
            View acceptProgress, View hintView, CompoundButton previewToggle,
            TextView firstOptionTitle, TextView firstOptionValue, View firstOptionControl,
            TextView secondOptionTitle, TextView secondOptionValue, View secondOptionControl,
            TextView thirdOptionTitle, TextView thirdOptionValue, View thirdOptionControl,
            CoordinateView eastCoordinate, CoordinateView northCoordinate,
            CoordinateView upCoordinate, TextView eastRmseText, TextView northRmseText,
            TextView upRmseText) {
        this.root = root;
        this.idleLayout = idleLayout;
        this.idleActionText = idleActionText;
        this.idleStatusText = idleStatusText;
        this.idleIndicator = idleIndicator;
        this.idleControlPrimary = idleControlPrimary;
        this.idleControlSecondary = idleControlSecondary;
        this.collectingLayout = collectingLayout;
        this.collectingActionText = collectingActionText;
        this.collectingStatusText = collectingStatusText;
        this.collectingIndicator = collectingIndicator;
        this.timeText = timeText;
        this.countButton = countButton;
        this.countProgress = countProgress;
        this.actionButton = actionButton;
        this.acceptProgress = acceptProgress;
        this.hintView = hintView;
        this.previewToggle = previewToggle;
        this.firstOptionTitle = firstOptionTitle;
        this.firstOptionValue = firstOptionValue;
        this.firstOptionControl = firstOptionControl;
        this.secondOptionTitle = secondOptionTitle;
        this.secondOptionValue = secondOptionValue;
        this.secondOptionControl = secondOptionControl;
        this.thirdOptionTitle = thirdOptionTitle;
        this.thirdOptionValue = thirdOptionValue;
        this.thirdOptionControl = thirdOptionControl;
        this.eastCoordinate = eastCoordinate;
        this.northCoordinate = northCoordinate;
        this.upCoordinate = upCoordinate;
        this.eastRmseText = eastRmseText;
        this.northRmseText = northRmseText;
        this.upRmseText = upRmseText;
    }

    /**
     * Narrows ViewBinding's root type to ConstraintLayout and returns the same object as root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
