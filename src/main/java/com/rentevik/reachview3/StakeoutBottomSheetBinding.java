/*
 * Holds seven views of the stakeout sheet, set once in the constructor and never replaced, so
 * readers can keep references to them.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the stakeout sheet that StatusPanelController reads;
 * FragmentStakeoutBottomSheetBinding extends it.
 */
public class StakeoutBottomSheetBinding {
    public final TextView primaryValueView;

    public final TextView secondaryValueView;

    public final View secondaryButton;

    public final View collapseButton;

    public final View dimmedView;

    public final View controlOne;

    public final View controlTwo;

    /**
     * Each argument is stored as given, in order, with no null check.
     */
    public StakeoutBottomSheetBinding(TextView primaryValueView, TextView secondaryValueView,
            View secondaryButton, View collapseButton, View dimmedView, View controlOne,
            View controlTwo) {
        this.primaryValueView = primaryValueView;
        this.secondaryValueView = secondaryValueView;
        this.secondaryButton = secondaryButton;
        this.collapseButton = collapseButton;
        this.dimmedView = dimmedView;
        this.controlOne = controlOne;
        this.controlTwo = controlTwo;
    }
}
