package com.rentevik.reachview3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the app bar of activity_main and the toolbar inside it; root and appBar are the same view.
 */
public final class AppBarBinding implements ViewBinding {
    public final AppBarLayout root;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public AppBarBinding(AppBarLayout root, AppBarLayout appBar, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public AppBarLayout getRoot() {
        return root;
    }
}
