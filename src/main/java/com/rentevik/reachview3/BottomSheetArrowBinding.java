/*
 * Holds the root LinearLayout and the arrow ImageView of one inflated arrow layout, exactly as
 * they are passed in.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the arrow of BottomSheetArrow (view_all_bottom_sheet_arrow).
 */
public final class BottomSheetArrowBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView bottomSheetArrow;

    public BottomSheetArrowBinding(LinearLayout root, ImageView bottomSheetArrow) {
        this.root = root;
        this.bottomSheetArrow = bottomSheetArrow;
    }

    /**
     * The same LinearLayout as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
