/*
 * Holds the views of a project-info bottom sheet and also acts as a SurveyProjectInfoBinding. The
 * constructor passes twelve arguments, eleven distinct views, up to that base, then stores every
 * view in its own fields, so the same objects are reachable through the base and through these
 * fields. Nothing is looked up here; the caller supplies each reference.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rentevik.reachview3.ui.custom.BottomSheetArrow;
import com.rentevik.reachview3.ui.custom.CustomImageButton;

/**
 * Binds fragment_project_info_bottom_sheet (ProjectInfoBindingFunction looks the views up).
 */
public final class FragmentProjectInfoBottomSheetBinding extends SurveyProjectInfoBinding
        implements ViewBinding {
    /**
     * rootLayout is what getRoot returns; sheetRoot is a separate CoordinatorLayout parameter, so
     * the two need not be the same view.
     */
    public final CoordinatorLayout rootLayout;

    public final LinearLayoutCompat bottomSheetView;

    public final View crsDivider;

    public final BottomSheetArrow dragView;

    public final CustomImageButton exportButton;

    public final ConstraintLayout header;

    public final View headerDivider;

    public final CustomImageButton importButton;

    public final View pointDivider;

    public final FrameLayout pointListView;

    public final ImageView pointsListArrow;

    public final TextView projectAuthor;

    public final ImageView projectAuthorImg;

    public final TextView projectComment;

    public final TextView projectCommentLabel;

    public final TextView projectCreationDate;

    public final ImageView projectDateImg;

    public final ConstraintLayout projectInfo;

    public final CoordinatorLayout sheetRoot;

    public final TextView projectName;

    public final ImageView projectPointsImage;

    public final TextView projectPointsLabel;

    public final NestedScrollView scroll;

    public final TextView sourceCRSLabel;

    public final TextView targetCRS;

    public final ImageButton targetCRSInfo;

    public final TextView targetCRSLabel;

    public final View infoRow;

    /**
     * The parameters follow field order except for infoRow, which has no parameter and is filled
     * from projectInfo.
     */
    public FragmentProjectInfoBottomSheetBinding(CoordinatorLayout rootLayout,
            LinearLayoutCompat bottomSheetView, View crsDivider, BottomSheetArrow dragView,
            CustomImageButton exportButton, ConstraintLayout header, View headerDivider,
            CustomImageButton importButton, View pointDivider, FrameLayout pointListView,
            ImageView pointsListArrow, TextView projectAuthor, ImageView projectAuthorImg,
            TextView projectComment, TextView projectCommentLabel, TextView projectCreationDate,
            ImageView projectDateImg, ConstraintLayout projectInfo, CoordinatorLayout sheetRoot,
            TextView projectName, ImageView projectPointsImage, TextView projectPointsLabel,
            NestedScrollView scroll, TextView sourceCRSLabel, TextView targetCRS,
            ImageButton targetCRSInfo, TextView targetCRSLabel) {
        // projectName fills two base slots, so both land on the same TextView. targetCRS and
        // sourceCRSLabel go up to the base, while targetCRSLabel, projectCommentLabel and the
        // buttons stay only in this class.
        super(projectInfo, bottomSheetView, projectName, projectName, projectPointsLabel,
                projectPointsImage, projectComment, projectAuthorImg, projectAuthor,
                projectCreationDate, targetCRS, sourceCRSLabel);
        this.rootLayout = rootLayout;
        this.bottomSheetView = bottomSheetView;
        this.crsDivider = crsDivider;
        this.dragView = dragView;
        this.exportButton = exportButton;
        this.header = header;
        this.headerDivider = headerDivider;
        this.importButton = importButton;
        this.pointDivider = pointDivider;
        this.pointListView = pointListView;
        this.pointsListArrow = pointsListArrow;
        this.projectAuthor = projectAuthor;
        this.projectAuthorImg = projectAuthorImg;
        this.projectComment = projectComment;
        this.projectCommentLabel = projectCommentLabel;
        this.projectCreationDate = projectCreationDate;
        this.projectDateImg = projectDateImg;
        this.projectInfo = projectInfo;
        this.sheetRoot = sheetRoot;
        this.projectName = projectName;
        this.projectPointsImage = projectPointsImage;
        this.projectPointsLabel = projectPointsLabel;
        this.scroll = scroll;
        this.sourceCRSLabel = sourceCRSLabel;
        this.targetCRS = targetCRS;
        this.targetCRSInfo = targetCRSInfo;
        this.targetCRSLabel = targetCRSLabel;
        // infoRow is the same ConstraintLayout as projectInfo, not a view of its own, so a change
        // made through either field shows in both.
        this.infoRow = projectInfo;
    }

    /**
     * Returns rootLayout, not sheetRoot or bottomSheetView.
     */
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
