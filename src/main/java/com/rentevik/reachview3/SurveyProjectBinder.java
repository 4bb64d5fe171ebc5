/*
 * Fills a project-info bottom sheet from a SurveyProject in a single pass inside the constructor.
 * It shows the name, point count, optional comment and author, creation date, and the source and
 * target coordinate systems. It also locks the sheet's anchor and registers a listener that
 * changes the project name's line limit as the sheet moves. The sheet view must sit in a
 * CoordinatorLayout with an AnchorBottomSheetBehavior, or construction fails with
 * IllegalArgumentException.
 */
package com.rentevik.reachview3;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;
import com.rentevik.reachview3.ui.custom.AnchorBottomSheetBehavior;

import io.realm.RealmResults;

import java.util.Arrays;

/**
 * Binds the section with information of the current opened {@link SurveyProject}
 * to the layout.
 */
public final class SurveyProjectBinder {

    public final SurveyProject project;
    public final SurveyProjectInfoBinding binding;
    public final CrsSelector crsResolver;
    public AnchorBottomSheetBehavior.StateChangeAdapter bottomSheetCallback;

    public AnchorBottomSheetBehavior<LinearLayoutCompat> bottomSheet;

    public SurveyProjectBinder(SurveyProjectInfoBinding binding,
                               CrsSelector crsResolver,
                               SurveyProject project) {
        this.binding = binding;
        this.crsResolver = crsResolver;
        this.project = project;

        bottomSheetCallback = new AnchorBottomSheetBehavior.StateChangeAdapter() {
            @Override
            public void onStateChanged(View view, int oldState, int newState) {
                // 4: collapsed, 1 and 3: dragging and expanded
                switch (newState) {
                    case 4:
                        binding.tvProjectName.setMaxLines(1);
                        break;
                    case 1:
                    case 3:
                        // Integer.MAX_VALUE removes the cap so long names wrap fully, and any
                        // other state leaves the current limit unchanged.
                        binding.tvProjectName.setMaxLines(Integer.MAX_VALUE);
                        break;
                }
            }
        };

        // The behaviour comes from the sheet's CoordinatorLayout params, and any other parent
        // layout type is rejected.
        ViewGroup.LayoutParams params = binding.bottomSheet.getLayoutParams();
        CoordinatorLayout.LayoutParams coordinatorParam = params instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) params : null;
        if (coordinatorParam == null) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = coordinatorParam.getBehavior();
        if (!(behavior instanceof AnchorBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior");
        }

        bottomSheet = (AnchorBottomSheetBehavior<LinearLayoutCompat>) behavior;

        bottomSheet.anchorLocked = true;
        bottomSheet.callbacks.add(bottomSheetCallback);

        binding.tvProjectName.setText(project.getName());

        RealmResults<SurveyPoint> points = project.getPoints();
        // A null points result counts as zero points, which picks the plural form for 0 and leaves
        // the indicator inactive.
        int pointCount = 0;
        if (points != null)
            pointCount = points.size();
        int finalPointCount = pointCount;
        Resources res = binding.root.getContext().getResources();
        binding.tvPointsCount.setText(res.getQuantityString(R.plurals.point, pointCount, finalPointCount));
        binding.pointsIndicator.setActivated(pointCount > 0);

        String projectComment = project.getComment();
        // Comment and author views are shown only when a value exists; with null they keep their
        // layout visibility.
        if (projectComment != null) {
            ViewExtensions.show(binding.tvComment);
            binding.tvComment.setText(projectComment);
        }

        String pilotName = project.getAuthor();
        if (pilotName != null) {
            ViewExtensions.show(binding.tvAuthor);
            binding.authorLabel.setVisibility(View.VISIBLE);
            binding.tvAuthor.setText(pilotName);
        }

        binding.tvCreationDate.setText(DateFormats.INSTANCE.formatDate(project.getCreationDate()));

        // The target CRS combines the horizontal and vertical authorities. The cache lookup with
        // the same pair gives extra text, and the target line is set only when that text is
        // non-null.
        CoordinateSystem crs = crsResolver.resolveCompoundCrs(project.getTargetAuthority(), project.getTargetVerticalAuthority());
        Object data = TransformCache.INSTANCE.apply(new Pair2<>(project.getTargetAuthority(), project.getTargetVerticalAuthority()));

        if (data != null) {
            ViewExtensions.show(binding.root);
            // Joins the compound CRS display name with the cached text into one line.
            binding.tvTargetCrs.setText(CollectionJoiner.joinToString(Arrays.asList(crs.getDisplayName(), (String) data), null, null, null, 0, null, null, 63));
        }

        // The source CRS is resolved with no vertical authority and is always shown through the
        // source_crs_content string.
        CoordinateSystem srsCRS = crsResolver.resolveCompoundCrs(project.getSourceAuthority(), null);
        binding.tvSourceCrs.setText(binding.root.getContext().getString(R.string.source_crs_content, srsCRS.getDisplayName()));
    }

}
