/*
 * Holds the project screen's views: the map, its buttons, guidelines and bottom sheet containers
 * as passed in, a second set of names for five of those buttons, and the info panel views found
 * under root. The constructor stores the arguments first. It then points followButton,
 * primaryControl, secondaryControl, tertiaryControl and actionButton at buttons it already holds,
 * and finally searches root for the panel views by id.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Binds fragment_project (FragmentProjectBinder looks the views up). The fields after the
 * constructor arguments are the names FollowDistanceMode and BottomPanelState use; the info panel
 * views are looked up here.
 */
public final class PanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageButton addPointButton;

    public final AppCompatButton antennaWizardButton;

    public final FrameLayout bottomSheetContainer;

    public final ImageButton mapButtonFit;

    public final ImageButton mapButtonFollow;

    public final AppCompatButton mapButtonGoToProjects;

    public final ImageButton mapButtonPointList;

    public final ImageButton mapButtonZoomIn;

    public final ImageButton mapButtonZoomOut;

    public final Guideline mapVerticalGuidelineBegin;

    public final Guideline mapVerticalGuidelineEnd;

    public final MapView mapView;

    public final FrameLayout pointListBottomSheetContainer;

    /**
     * rootView is stored as passed, and nothing here checks that it is the same view as root.
     */
    public final ConstraintLayout rootView;

    /**
     * The fields from here to actionButton are not new views; each refers to one of the buttons
     * above.
     */
    public final ImageButton followButton;

    public final View primaryControl;

    public final View secondaryControl;

    public final View tertiaryControl;

    public final View actionButton;

    /**
     * The fields from here down come from root.findViewById, not from the arguments. findViewById
     * returns null for an id missing from the layout, so each of these can be null.
     */
    public final View panel;

    public final View header;

    public final View closeButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View detailsView;

    public final View footer;

    public PanelBinding(ConstraintLayout root, ImageButton addPointButton,
            AppCompatButton antennaWizardButton, FrameLayout bottomSheetContainer,
            ImageButton mapButtonFit, ImageButton mapButtonFollow,
            AppCompatButton mapButtonGoToProjects, ImageButton mapButtonPointList,
            ImageButton mapButtonZoomIn, ImageButton mapButtonZoomOut,
            Guideline mapVerticalGuidelineBegin, Guideline mapVerticalGuidelineEnd, MapView mapView,
            FrameLayout pointListBottomSheetContainer, ConstraintLayout rootView) {
        this.root = root;
        this.addPointButton = addPointButton;
        this.antennaWizardButton = antennaWizardButton;
        this.bottomSheetContainer = bottomSheetContainer;
        this.mapButtonFit = mapButtonFit;
        this.mapButtonFollow = mapButtonFollow;
        this.mapButtonGoToProjects = mapButtonGoToProjects;
        this.mapButtonPointList = mapButtonPointList;
        this.mapButtonZoomIn = mapButtonZoomIn;
        this.mapButtonZoomOut = mapButtonZoomOut;
        this.mapVerticalGuidelineBegin = mapVerticalGuidelineBegin;
        this.mapVerticalGuidelineEnd = mapVerticalGuidelineEnd;
        this.mapView = mapView;
        this.pointListBottomSheetContainer = pointListBottomSheetContainer;
        this.rootView = rootView;
        // These copy references that were already passed in, so followButton is mapButtonFollow,
        // primaryControl is mapButtonZoomIn, secondaryControl is mapButtonZoomOut, tertiaryControl
        // is mapButtonFit and actionButton is addPointButton.
        this.followButton = mapButtonFollow;
        this.primaryControl = mapButtonZoomIn;
        this.secondaryControl = mapButtonZoomOut;
        this.tertiaryControl = mapButtonFit;
        this.actionButton = addPointButton;
        // The lookups run once, at construction, so views put under root later with these ids are
        // not picked up.
        this.panel = root.findViewById(R.id.panel);
        this.header = root.findViewById(R.id.panelHeader);
        this.closeButton = root.findViewById(R.id.panelCloseButton);
        this.titleView = root.findViewById(R.id.panelTitle);
        this.subtitleView = root.findViewById(R.id.panelSubtitle);
        this.detailsView = root.findViewById(R.id.panelDetails);
        this.footer = root.findViewById(R.id.panelFooter);
    }

    /**
     * Returns root, the first constructor argument.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
