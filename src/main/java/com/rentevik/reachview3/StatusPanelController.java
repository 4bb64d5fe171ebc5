/*
 * Controls the stakeout bottom sheet through its binding. The constructor fills both value views
 * with a "---" placeholder. toUiModel picks a StatusUiModel from a coordinate unit, and
 * setControlsEnabled switches all the sheet's controls together. Two panel heights are converted
 * from dp to pixels once, when the class loads.
 */
package com.rentevik.reachview3;

import kotlin.NoWhenBranchMatchedException;

public final class StatusPanelController {

    /**
     * Both heights are in pixels: 118dp for collapsed and 188dp for expanded, converted by
     * ViewUtils.dpToPx.
     */
    public static final int collapsedHeight =
            ViewUtils.dpToPx(118);

    public static final int expandedHeight =
            ViewUtils.dpToPx(188);

    public final StakeoutBottomSheetBinding binding;

    public StatusPanelController(StakeoutBottomSheetBinding binding) {
        this.binding = binding;

        binding.secondaryValueView.setText("---");
        this.binding.primaryValueView.setText("---");
    }

    /**
     * An angular unit always maps to ANGULAR, and a linear unit is mapped by
     * CollectionUtils.fromLinearUnit. Any other CoordinateSystemUnit subclass throws
     * NoWhenBranchMatchedException.
     */
    public final StatusUiModel toUiModel(CoordinateSystemUnit unit) {
        StatusUiModel uiModel;
        if (unit instanceof CoordinateSystemUnit.AngularUnit) {
            uiModel = StatusUiModel.ANGULAR;
        } else {
            if (!(unit instanceof CoordinateSystemUnit.LinearUnit)) {
                throw new NoWhenBranchMatchedException();
            }

            uiModel = CollectionUtils.fromLinearUnit((CoordinateSystemUnit.LinearUnit) unit);
        }

        return uiModel;
    }

    public final void setControlsEnabled(boolean value) {
        StakeoutBottomSheetBinding binding = this.binding;
        binding.primaryValueView.setEnabled(value);
        binding.secondaryValueView.setEnabled(value);
        binding.secondaryButton.setEnabled(value);
        binding.collapseButton.setEnabled(value);
        binding.dimmedView.setEnabled(value);
        binding.controlTwo.setEnabled(value);
        binding.controlOne.setEnabled(value);
        // Besides being disabled, dimmedView drops to 30% opacity, and it returns to full opacity
        // when enabled.
        binding.dimmedView.setAlpha(value ? 1.0F : 0.3F);
    }
}
