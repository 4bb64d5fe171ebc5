/*
 * Holds the views of a grid download bottom sheet as final fields, so callers reach each view
 * without a lookup. The constructor only stores what it is given and checks nothing, so any
 * argument may arrive null. getRoot returns the sheet's top ConstraintLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Binds fragment_grid_download_bottom_sheet (Binder looks the views up).
 */
public final class FragmentGridDownloadBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageButton closeDialog;

    public final TextView download;

    /**
     * A ConstraintLayout Group: its visibility setting is applied to every view it references,
     * since it draws nothing of its own.
     */
    public final Group errorGroup;

    /**
     * Typed the same as root, but the constructor takes the two separately and does not check
     * whether they are one view.
     */
    public final ConstraintLayout gridDownloadRoot;

    public final TextView message;

    public final ProgressBar progressBar;

    public final FrameLayout progressBarContainer;

    public final Group progressGroup;

    public final TextView progressStatus;

    public final ImageView statusError;

    public final TextView title;

    public final TextView tryAgain;

    public FragmentGridDownloadBottomSheetBinding(ConstraintLayout root, ImageButton closeDialog,
            TextView download, Group errorGroup, ConstraintLayout gridDownloadRoot,
            TextView message, ProgressBar progressBar, FrameLayout progressBarContainer,
            Group progressGroup, TextView progressStatus, ImageView statusError, TextView title,
            TextView tryAgain) {
        this.root = root;
        this.closeDialog = closeDialog;
        this.download = download;
        this.errorGroup = errorGroup;
        this.gridDownloadRoot = gridDownloadRoot;
        this.message = message;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressGroup = progressGroup;
        this.progressStatus = progressStatus;
        this.statusError = statusError;
        this.title = title;
        this.tryAgain = tryAgain;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
