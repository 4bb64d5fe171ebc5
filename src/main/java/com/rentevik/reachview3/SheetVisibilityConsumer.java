/*
 * Applies a boolean visibility signal to the status overview bottom sheet. True makes the sheet
 * layout VISIBLE and sets the behavior to STATE_EXPANDED (3); false makes it GONE and sets
 * STATE_HIDDEN (5).
 */
package com.rentevik.reachview3;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetVisibilityConsumer<T> implements ThrowingConsumer {
    public final StatusOverviewBottomSheetFragment fragment;

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        this.fragment.getBinding().sheetLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        int i = bool.booleanValue() ? 3 : 5;
        BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = this.fragment.bottomSheetBehavior;
        // The behavior may not be assigned yet; in that case the state update is skipped but the
        // visibility still changes.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(i);
        }
    }

    public SheetVisibilityConsumer(StatusOverviewBottomSheetFragment statusOverviewBottomSheetFragment) {
        this.fragment = statusOverviewBottomSheetFragment;
    }
}
