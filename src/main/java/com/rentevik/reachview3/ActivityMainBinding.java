/*
 * Stores each view of activity_main exactly as passed, with no lookup and no null check. getRoot
 * exposes the outermost layout, as ViewBinding requires.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main; MainActivity looks them up itself and passes them in.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * This is a nested binding rather than a view, so the app bar's own views are reached through
     * it.
     */
    public final AppBarBinding appBar;

    public final BottomNavigationView bottomNavigation;

    public final LinearLayout container;

    public final FrameLayout contentOverlap;

    public final FrameLayout frame;

    public final ConstraintLayout main;

    public final FrameLayout mapFrame;

    public final FrameLayout statusBar;

    public final FrameLayout statusOverviewFrame;

    public ActivityMainBinding(ConstraintLayout rootView, AppBarBinding appBar,
            BottomNavigationView bottomNavigation, LinearLayout container,
            FrameLayout contentOverlap, FrameLayout frame, ConstraintLayout main,
            FrameLayout mapFrame, FrameLayout statusBar, FrameLayout statusOverviewFrame) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.contentOverlap = contentOverlap;
        this.frame = frame;
        this.main = main;
        this.mapFrame = mapFrame;
        this.statusBar = statusBar;
        this.statusOverviewFrame = statusOverviewFrame;
    }

    /**
     * Returns rootView, the first constructor argument; the field main is stored separately and is
     * not what this method returns.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
