/*
 * Holds the views of a point-list bottom sheet under a coordinator root, and the constructor only
 * stores what the caller found. The sheet container is held twice, as bottomSheetView and as
 * rootView, while getRoot hands back the outer coordinator rather than either of them.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_point_list_bottom_sheet (PointListBottomSheet looks the views up). rootView is
 * the sheet itself, the view that carries the AnchorBottomSheetBehavior.
 */
public final class FragmentPointListBottomSheetBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout bottomSheetView;

    public final ImageButton closeBottomSheet;

    public final ConstraintLayout header;

    public final View headerDivider;

    public final ProgressBar loadingPlaceholder;

    public final TextView pointsCount;

    public final TextView pointsEmptyView;

    public final TextView pointsLabel;

    public final RecyclerView pointsListRecycler;

    public final ConstraintLayout rootView;

    public FragmentPointListBottomSheetBinding(CoordinatorLayout root,
            ConstraintLayout bottomSheetView, ImageButton closeBottomSheet, ConstraintLayout header,
            View headerDivider, ProgressBar loadingPlaceholder, TextView pointsCount,
            TextView pointsEmptyView, TextView pointsLabel, RecyclerView pointsListRecycler) {
        this.root = root;
        this.bottomSheetView = bottomSheetView;
        this.closeBottomSheet = closeBottomSheet;
        this.header = header;
        this.headerDivider = headerDivider;
        this.loadingPlaceholder = loadingPlaceholder;
        this.pointsCount = pointsCount;
        this.pointsEmptyView = pointsEmptyView;
        this.pointsLabel = pointsLabel;
        this.pointsListRecycler = pointsListRecycler;
        // rootView has no parameter of its own and is always the same object as bottomSheetView,
        // so the two fields can never point at different views.
        this.rootView = bottomSheetView;
    }

    /**
     * Returns the coordinator, not rootView, so code that needs the sheet itself must read
     * rootView or bottomSheetView.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
