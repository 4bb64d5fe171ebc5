/*
 * Groups the views of one layout rooted in a CoordinatorLayout: three CoordinateView readouts,
 * label and value text pairs, a scrolling content area, fifteen detail texts, a bottom sheet frame
 * with its arrow and close button, and several guidelines. The constructor fills each field from
 * the constructor argument of the same name, except that backgroundFade takes sheetFrame. Every
 * field is final, so callers read views from the binding but cannot repoint them later.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rentevik.reachview3.ui.custom.BottomSheetArrow;
import com.rentevik.reachview3.ui.custom.CoordinateView;

public final class ReceiverInfoBinding implements ViewBinding {
    /**
     * One of two CoordinatorLayout fields. rootCoordinator and coordinatorRoot come from separate
     * arguments and need not be the same view.
     */
    public final CoordinatorLayout rootCoordinator;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout infoLayout;

    /**
     * Latitude, longitude and altitude each use the custom CoordinateView, not a plain TextView.
     */
    public final CoordinateView latitudeView;

    public final CoordinateView longitudeView;

    public final CoordinateView altitudeView;

    public final TextView statusView;

    /**
     * A Guideline only gives constraints an anchor line and draws nothing, so it has no content to
     * update.
     */
    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    /**
     * The two label/value pairs are kept as four separate text views, not as a structure.
     */
    public final TextView labelOne;

    public final TextView valueOne;

    public final TextView labelTwo;

    public final TextView valueTwo;

    public final CoordinateView coordinateA;

    public final CoordinateView coordinateB;

    public final CoordinateView coordinateC;

    public final TextView sheetTitle;

    public final TextView headerText;

    /**
     * A NestedScrollView holds one direct child and scrolls content taller than itself.
     */
    public final NestedScrollView scrollContainer;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final TextView infoText;

    /**
     * A ConstraintLayout Group sets visibility on all the views it references at once. A
     * visibility change made on one of those views directly can be overridden by the group.
     */
    public final Group infoGroup;

    public final TextView footerLeft;

    public final ConstraintLayout contentLayout;

    /**
     * Fifteen detail text views are kept as separate fields, not an array, so code must name each
     * one.
     */
    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    public final TextView detailText5;

    public final TextView detailText6;

    public final TextView detailText7;

    public final TextView detailText8;

    public final TextView detailText9;

    public final TextView detailText10;

    public final TextView detailText11;

    public final TextView detailText12;

    public final TextView detailText13;

    public final TextView detailText14;

    public final TextView detailText15;

    public final ImageButton closeButton;

    public final ConstraintLayout bottomPanel;

    public final FrameLayout sheetFrame;

    /**
     * The same frame as sheetFrame, under the name StatusOverviewBottomSheetFragment uses.
     */
    public final FrameLayout backgroundFade;

    public final ConstraintLayout sheetLayout;

    public final CoordinatorLayout coordinatorRoot;

    /**
     * Custom view from the ui.custom package.
     */
    public final BottomSheetArrow sheetArrow;

    public final TextView footerRight;

    public final View dividerView;

    /**
     * Arguments are positional and many share a type such as TextView or CoordinateView. Swapping
     * two of them in a call still compiles but binds the wrong views.
     */
    public ReceiverInfoBinding(CoordinatorLayout rootCoordinator, ViewWrapper rowWrapper1, TextView titleView, TextView subtitleView,
                               ConstraintLayout infoLayout, CoordinateView latitudeView, CoordinateView longitudeView,
                               CoordinateView altitudeView, TextView statusView, Guideline topGuideline, Guideline bottomGuideline,
                               TextView labelOne, ViewWrapper rowWrapper2, TextView valueOne, ViewWrapper rowWrapper3,
                               TextView labelTwo, TextView valueTwo, CoordinateView coordinateA, CoordinateView coordinateB,
                               CoordinateView coordinateC, TextView sheetTitle, TextView headerText, LinearBinding linearBinding,
                               NestedScrollView scrollContainer, Guideline leftGuideline, Guideline rightGuideline, TextView infoText, ViewWrapper rowWrapper4,
                               Group infoGroup, TextView footerLeft, ConstraintLayout contentLayout, TextView detailText1, ViewWrapper rowWrapper5,
                               TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, ViewWrapper rowWrapper6,
                               TextView detailText6, TextView detailText7, ViewWrapper rowWrapper7, TextView detailText8, TextView detailText9, ViewWrapper rowWrapper8,
                               TextView detailText10, TextView detailText11, ViewWrapper rowWrapper9, TextView detailText12, TextView detailText13,
                               TextView detailText14, TextView detailText15, ImageButton closeButton, ConstraintLayout bottomPanel,
                               FrameLayout sheetFrame, ConstraintLayout sheetLayout, CoordinatorLayout coordinatorRoot,
                               BottomSheetArrow sheetArrow, TextView footerRight, View dividerView) {
        // No argument is checked for null; a null is stored as given and only shows up when the
        // field is used.
        this.rootCoordinator = rootCoordinator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoLayout = infoLayout;
        this.latitudeView = latitudeView;
        this.longitudeView = longitudeView;
        this.altitudeView = altitudeView;
        this.statusView = statusView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.coordinateA = coordinateA;
        this.coordinateB = coordinateB;
        this.coordinateC = coordinateC;
        this.sheetTitle = sheetTitle;
        this.headerText = headerText;
        this.scrollContainer = scrollContainer;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.infoText = infoText;
        this.infoGroup = infoGroup;
        this.footerLeft = footerLeft;
        this.contentLayout = contentLayout;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.closeButton = closeButton;
        this.bottomPanel = bottomPanel;
        this.sheetFrame = sheetFrame;
        // Taken from the sheetFrame argument, not from a parameter of its own, so the two fields
        // always refer to one frame.
        this.backgroundFade = sheetFrame;
        this.sheetLayout = sheetLayout;
        this.coordinatorRoot = coordinatorRoot;
        this.sheetArrow = sheetArrow;
        this.footerRight = footerRight;
        this.dividerView = dividerView;
    }
}
