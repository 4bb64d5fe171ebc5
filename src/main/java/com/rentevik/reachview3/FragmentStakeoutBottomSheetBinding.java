/*
 * Holds the views of a stakeout bottom sheet under a CoordinatorLayout root and also acts as a
 * StakeoutBottomSheetBinding. Seven of its views go up to that base, and every view is also kept
 * in a field here. The constructor does no lookup and only stores what it is given.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds fragment_stakeout_bottom_sheet (StakeoutBindingFunction looks the views up).
 */
public final class FragmentStakeoutBottomSheetBinding extends StakeoutBottomSheetBinding
        implements ViewBinding {
    public final CoordinatorLayout root;

    public final Guideline beginGuideline;

    public final ConstraintLayout buttonTools;

    public final ImageButton closeBottomSheet;

    public final TextView distanceLabel;

    public final TextView distanceText;

    public final View divider;

    public final ImageView elevationDirection;

    public final TextView elevationLabel;

    public final TextView elevationText;

    public final ImageView pointImage;

    public final TextView pointName;

    /**
     * stakeoutBottomSheet is an inner ConstraintLayout; getRoot returns the outer coordinator
     * instead.
     */
    public final ConstraintLayout stakeoutBottomSheet;

    public final TextView stakeoutLabel;

    public final TextView stakeoutNextButton;

    public final TextView stakeoutPreviousButton;

    public FragmentStakeoutBottomSheetBinding(CoordinatorLayout root, Guideline beginGuideline,
            ConstraintLayout buttonTools, ImageButton closeBottomSheet, TextView distanceLabel,
            TextView distanceText, View divider, ImageView elevationDirection,
            TextView elevationLabel, TextView elevationText, ImageView pointImage,
            TextView pointName, ConstraintLayout stakeoutBottomSheet, TextView stakeoutLabel,
            TextView stakeoutNextButton, TextView stakeoutPreviousButton) {
        // The base receives the distance and elevation texts, the direction icon, the close
        // button, the point image and the previous and next buttons, in that order. pointName, the
        // labels, the guideline and the layouts are not passed up.
        super(distanceText, elevationText, elevationDirection, closeBottomSheet, pointImage,
                stakeoutPreviousButton, stakeoutNextButton);
        this.root = root;
        this.beginGuideline = beginGuideline;
        this.buttonTools = buttonTools;
        this.closeBottomSheet = closeBottomSheet;
        this.distanceLabel = distanceLabel;
        this.distanceText = distanceText;
        this.divider = divider;
        this.elevationDirection = elevationDirection;
        this.elevationLabel = elevationLabel;
        this.elevationText = elevationText;
        this.pointImage = pointImage;
        this.pointName = pointName;
        this.stakeoutBottomSheet = stakeoutBottomSheet;
        this.stakeoutLabel = stakeoutLabel;
        this.stakeoutNextButton = stakeoutNextButton;
        this.stakeoutPreviousButton = stakeoutPreviousButton;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
