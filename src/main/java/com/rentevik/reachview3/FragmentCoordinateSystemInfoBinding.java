/*
 * Keeps direct references to the coordinate system info layout: a toolbar with a close button, a
 * title, a subtitle and the info text. The constructor only stores what it receives, and getRoot
 * returns the top ConstraintLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds fragment_coordinate_system_info (CoordinateSystemInfoFragment looks the views up).
 */
public final class FragmentCoordinateSystemInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageButton closeDialog;

    public final TextView coordinateSystemInfo;

    public final TextView subTitle;

    public final TextView title;

    public final AppBarLayout toolbar;

    /**
     * No lookup happens here, so the caller must already hold every view; the three TextView
     * parameters are assigned purely by position.
     */
    public FragmentCoordinateSystemInfoBinding(ConstraintLayout root,
            AppCompatImageButton closeDialog, TextView coordinateSystemInfo, TextView subTitle,
            TextView title, AppBarLayout toolbar) {
        this.root = root;
        this.closeDialog = closeDialog;
        this.coordinateSystemInfo = coordinateSystemInfo;
        this.subTitle = subTitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
