/*
 * Bundles a coordinator layout, its app bar, a target view, an int and the app bar's behavior so
 * that a later perform call can hand them all to the behavior's L method in one step.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarFlingRunnable implements ViewRunnable {

    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout coordinator;
    public final AppBarLayout appBar;
    public final View view;
    public final int errorState;

    public AppBarFlingRunnable(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinator, AppBarLayout appBar, View view, int errorState) {
        this.behavior = behavior;
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.view = view;
        this.errorState = errorState;
    }

    @Override
    public boolean perform(View v, ViewRunnable.Args no_args) {
        // A fresh two-element zero array is built on each call, so no values carry over from one
        // run to the next.
        behavior.L(coordinator, appBar, this.view, errorState, new int[]{0, 0});
        return true;
    }
}
