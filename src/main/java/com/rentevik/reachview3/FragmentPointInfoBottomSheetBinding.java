/*
 * Wraps the point info bottom sheet under a CoordinatorLayout root, and bind looks each view up to
 * build the binding. The constructor passes the root and the status, easting, northing and
 * elevation text views to PointInfoBottomSheetBinding. It keeps the other views in fields of its
 * own, and this class declares no fields for those four. getRoot returns sheetRoot.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rentevik.reachview3.ui.custom.BottomSheetArrow;

/**
 * Binds fragment_point_info_bottom_sheet.
 */
public final class FragmentPointInfoBottomSheetBinding extends PointInfoBottomSheetBinding
        implements ViewBinding {
    /**
     * Plays the role that root has in the other bindings. It is also the first argument to the
     * superclass.
     */
    public final CoordinatorLayout sheetRoot;

    public final ConstraintLayout pointInfoBottomSheet;

    public final BottomSheetArrow dragView;

    public final TextView pointName;

    public final ImageButton closeBottomSheet;

    public final View scrollDivider;

    public final NestedScrollView fullPointInfoContent;

    public final TextView editButton;

    public final TextView enterStakeout;

    public final TextView deletePoint;

    /** Shows the project's coordinate system (SurveyProjectClickListener2). */
    public final TextView crsInfo;

    /**
     * Parameter order differs from field order: the four text views handed to the superclass sit
     * between fullPointInfoContent and editButton, matching bind's lookup order.
     */
    public FragmentPointInfoBottomSheetBinding(CoordinatorLayout sheetRoot,
            ConstraintLayout pointInfoBottomSheet, BottomSheetArrow dragView, TextView pointName,
            ImageButton closeBottomSheet, View scrollDivider, NestedScrollView fullPointInfoContent,
            TextView pointStatus, TextView pointEasting, TextView pointNorthing,
            TextView pointElevation, TextView editButton, TextView enterStakeout,
            TextView deletePoint, TextView crsInfo) {
        // The superclass receives sheetRoot plus pointStatus, pointEasting, pointNorthing and
        // pointElevation. These four are not stored again in this class.
        super(sheetRoot, pointStatus, pointEasting, pointNorthing, pointElevation);
        this.sheetRoot = sheetRoot;
        this.pointInfoBottomSheet = pointInfoBottomSheet;
        this.dragView = dragView;
        this.pointName = pointName;
        this.closeBottomSheet = closeBottomSheet;
        this.scrollDivider = scrollDivider;
        this.fullPointInfoContent = fullPointInfoContent;
        this.editButton = editButton;
        this.enterStakeout = enterStakeout;
        this.deletePoint = deletePoint;
        this.crsInfo = crsInfo;
    }

    public CoordinatorLayout getRoot() {
        return sheetRoot;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static FragmentPointInfoBottomSheetBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each lookup sets id before calling findViewById, then breaks out of this block on null.
        // The return inside the block runs only when all fourteen views are found.
        missingId: {
            id = R.id.pointInfoBottomSheet;
            // findViewById searches rootView and its descendants, and returns null when no view
            // has the id. Its result is cast to the assigned type, so a view of another class with
            // this id fails here with ClassCastException rather than a null check.
            ConstraintLayout pointInfoBottomSheet = rootView.findViewById(id);
            if (pointInfoBottomSheet == null) {
                break missingId;
            }
            id = R.id.dragView;
            BottomSheetArrow dragView = rootView.findViewById(id);
            if (dragView == null) {
                break missingId;
            }
            id = R.id.pointName;
            TextView pointName = rootView.findViewById(id);
            if (pointName == null) {
                break missingId;
            }
            id = R.id.closeBottomSheet;
            ImageButton closeBottomSheet = rootView.findViewById(id);
            if (closeBottomSheet == null) {
                break missingId;
            }
            id = R.id.scrollDivider;
            View scrollDivider = rootView.findViewById(id);
            if (scrollDivider == null) {
                break missingId;
            }
            id = R.id.fullPointInfoContent;
            NestedScrollView fullPointInfoContent = rootView.findViewById(id);
            if (fullPointInfoContent == null) {
                break missingId;
            }
            id = R.id.pointStatus;
            TextView pointStatus = rootView.findViewById(id);
            if (pointStatus == null) {
                break missingId;
            }
            id = R.id.pointEasting;
            TextView pointEasting = rootView.findViewById(id);
            if (pointEasting == null) {
                break missingId;
            }
            id = R.id.pointNorthing;
            TextView pointNorthing = rootView.findViewById(id);
            if (pointNorthing == null) {
                break missingId;
            }
            id = R.id.pointElevation;
            TextView pointElevation = rootView.findViewById(id);
            if (pointElevation == null) {
                break missingId;
            }
            id = R.id.editButton;
            TextView editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.enterStakeout;
            TextView enterStakeout = rootView.findViewById(id);
            if (enterStakeout == null) {
                break missingId;
            }
            id = R.id.deletePoint;
            TextView deletePoint = rootView.findViewById(id);
            if (deletePoint == null) {
                break missingId;
            }
            // This is the last lookup, so a layout lacking only crsInfo passes thirteen checks
            // before failing here.
            id = R.id.crsInfo;
            TextView crsInfo = rootView.findViewById(id);
            if (crsInfo == null) {
                break missingId;
            }
            // rootView is cast to CoordinatorLayout without a check. A root of another class
            // throws ClassCastException here, after all lookups have succeeded.
            return new FragmentPointInfoBottomSheetBinding((CoordinatorLayout) rootView,
                    pointInfoBottomSheet, dragView, pointName, closeBottomSheet, scrollDivider,
                    fullPointInfoContent, pointStatus, pointEasting, pointNorthing, pointElevation,
                    editButton, enterStakeout, deletePoint, crsInfo);
        }
        // getResourceName turns the failed id into its full resource name for the message. For
        // example, if pointEasting is absent, the first seven lookups pass and id still holds the
        // pointEasting id here.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
