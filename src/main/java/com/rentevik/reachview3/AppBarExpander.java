/*
 * Command that sets the held app bar layout to the expanded or collapsed state chosen at
 * construction whenever it is performed.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarExpander implements ViewCommand {
    public final AppBarLayout appBarLayout;
    public final boolean expanded;

    public AppBarExpander(AppBarLayout.BaseBehavior baseBehavior, AppBarLayout appBarLayout, boolean expand) {
        this.appBarLayout = appBarLayout;
        this.expanded = expand;
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        this.appBarLayout.setExpanded(this.expanded);
        // Returning true reports the command as handled.
        return true;
    }
}
