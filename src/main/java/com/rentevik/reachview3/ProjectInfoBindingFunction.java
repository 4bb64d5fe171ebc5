/*
 * Builds the project-info bottom-sheet binding from an inflated layout root. Each required child
 * view is found by ID in a fixed order. Before every lookup, missingId is set to that ID, so the
 * first null result jumps out of the labeled block with the culprit recorded. The recorded ID is
 * then turned into a resource name in the thrown exception. Only when every lookup succeeds is the
 * binding constructed. The shared INSTANCE is handed to the fragment's view-binding delegate.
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

public final class ProjectInfoBindingFunction extends FunctionReferenceBase implements Transform {
	public static final ProjectInfoBindingFunction INSTANCE = new ProjectInfoBindingFunction();

	/**
	 * The superclass arguments describe the single-argument bind function of
	 * FragmentProjectInfoBottomSheetBinding that this object represents, with its name and JVM
	 * signature.
	 */
	public ProjectInfoBindingFunction() {
		super(1, FragmentProjectInfoBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentProjectInfoBottomSheetBinding;", 0);
	}

	@Override
	public Object apply(Object o) {
		View view = (View) o;
		// Holds the ID being looked up at each step; after a break it names the first view that
		// was missing, for example projectName when every view before it was found.
		int missingId;
		// Each required view is looked up in turn; the first missing one is reported
		bind:
		{
			missingId = R.id.bottomSheetView;
			// The casts assume each ID's view has the listed type; a view of another type throws
			// ClassCastException rather than the missing-view exception.
			LinearLayoutCompat bottomSheetView = (LinearLayoutCompat) view.findViewById(R.id.bottomSheetView);
			if (bottomSheetView == null) {
				break bind;
			}
			missingId = R.id.crsDivider;
			View crsDivider = view.findViewById(R.id.crsDivider);
			if (crsDivider == null) {
				break bind;
			}
			missingId = R.id.dragView;
			BottomSheetArrow dragView = (BottomSheetArrow) view.findViewById(R.id.dragView);
			if (dragView == null) {
				break bind;
			}
			missingId = R.id.exportButton;
			CustomImageButton exportButton = (CustomImageButton) view.findViewById(R.id.exportButton);
			if (exportButton == null) {
				break bind;
			}
			missingId = R.id.header;
			ConstraintLayout header = (ConstraintLayout) view.findViewById(R.id.header);
			if (header == null) {
				break bind;
			}
			missingId = R.id.headerDivider;
			View headerDivider = view.findViewById(R.id.headerDivider);
			if (headerDivider == null) {
				break bind;
			}
			missingId = R.id.importButton;
			CustomImageButton importButton = (CustomImageButton) view.findViewById(R.id.importButton);
			if (importButton == null) {
				break bind;
			}
			missingId = R.id.pointDivider;
			View pointDivider = view.findViewById(R.id.pointDivider);
			if (pointDivider == null) {
				break bind;
			}
			missingId = R.id.pointListView;
			FrameLayout pointListView = (FrameLayout) view.findViewById(R.id.pointListView);
			if (pointListView == null) {
				break bind;
			}
			missingId = R.id.pointsListArrow;
			ImageView pointsListArrow = (ImageView) view.findViewById(R.id.pointsListArrow);
			if (pointsListArrow == null) {
				break bind;
			}
			missingId = R.id.projectAuthor;
			TextView projectAuthor = (TextView) view.findViewById(R.id.projectAuthor);
			if (projectAuthor == null) {
				break bind;
			}
			missingId = R.id.projectAuthorImg;
			ImageView projectAuthorImg = (ImageView) view.findViewById(R.id.projectAuthorImg);
			if (projectAuthorImg == null) {
				break bind;
			}
			missingId = R.id.projectComment;
			TextView projectComment = (TextView) view.findViewById(R.id.projectComment);
			if (projectComment == null) {
				break bind;
			}
			missingId = R.id.projectCommentLabel;
			TextView projectCommentLabel = (TextView) view.findViewById(R.id.projectCommentLabel);
			if (projectCommentLabel == null) {
				break bind;
			}
			missingId = R.id.projectCreationDate;
			TextView projectCreationDate = (TextView) view.findViewById(R.id.projectCreationDate);
			if (projectCreationDate == null) {
				break bind;
			}
			missingId = R.id.projectDateImg;
			ImageView projectDateImg = (ImageView) view.findViewById(R.id.projectDateImg);
			if (projectDateImg == null) {
				break bind;
			}
			missingId = R.id.projectInfo;
			ConstraintLayout projectInfo = (ConstraintLayout) view.findViewById(R.id.projectInfo);
			if (projectInfo == null) {
				break bind;
			}
			// The root itself is cast, not looked up. A root that is not a CoordinatorLayout fails
			// here with a ClassCastException, after the earlier lookups have already succeeded.
			CoordinatorLayout rootLayout = (CoordinatorLayout) view;
			missingId = R.id.projectName;
			TextView projectName = (TextView) view.findViewById(R.id.projectName);
			if (projectName == null) {
				break bind;
			}
			missingId = R.id.projectPointsImage;
			ImageView projectPointsImage = (ImageView) view.findViewById(R.id.projectPointsImage);
			if (projectPointsImage == null) {
				break bind;
			}
			missingId = R.id.projectPointsLabel;
			TextView projectPointsLabel = (TextView) view.findViewById(R.id.projectPointsLabel);
			if (projectPointsLabel == null) {
				break bind;
			}
			missingId = R.id.scroll;
			NestedScrollView scroll = (NestedScrollView) view.findViewById(R.id.scroll);
			if (scroll == null) {
				break bind;
			}
			missingId = R.id.sourceCRSLabel;
			TextView sourceCRSLabel = (TextView) view.findViewById(R.id.sourceCRSLabel);
			if (sourceCRSLabel == null) {
				break bind;
			}
			missingId = R.id.targetCRS;
			TextView targetCRS = (TextView) view.findViewById(R.id.targetCRS);
			if (targetCRS == null) {
				break bind;
			}
			missingId = R.id.targetCRSInfo;
			ImageButton targetCRSInfo = (ImageButton) view.findViewById(R.id.targetCRSInfo);
			if (targetCRSInfo == null) {
				break bind;
			}
			missingId = R.id.targetCRSLabel;
			TextView targetCRSLabel = (TextView) view.findViewById(R.id.targetCRSLabel);
			if (targetCRSLabel == null) {
				break bind;
			}
			// The root layout is passed twice, as the first argument and again after projectInfo,
			// so both of those constructor parameters receive the same view.
			return new FragmentProjectInfoBottomSheetBinding(rootLayout, bottomSheetView, crsDivider, dragView,
					exportButton, header, headerDivider, importButton, pointDivider,
					pointListView, pointsListArrow, projectAuthor, projectAuthorImg, projectComment,
					projectCommentLabel, projectCreationDate, projectDateImg, projectInfo, rootLayout,
					projectName, projectPointsImage, projectPointsLabel, scroll, sourceCRSLabel,
					targetCRS, targetCRSInfo, targetCRSLabel);
		}
		// Reached only through a break, because the block returns on success; getResourceName
		// turns the recorded ID into its full resource name for the message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
