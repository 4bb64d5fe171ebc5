/*
 * Holds the views of the NTRIP profile list screen under a CoordinatorLayout root. It mixes plain
 * views with nested bindings for included layouts: an empty list, a loading view, dividers and a
 * profile item. Each field is final and set once by the constructor, which checks nothing. getRoot
 * returns the root passed in.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_ntrip_profile_list (NtripProfileListBinder looks the views up).
 */
public final class FragmentNtripProfileListBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ImageView actionAddProfile;

    public final ConstraintLayout actionBar;

    public final ImageButton backArrow;

    public final ConstraintLayout contentView;

    /**
     * Nested binding objects such as this one are bindings of their own layouts, so their views
     * are reached through them rather than through this class.
     */
    public final EmptyNtripListBinding emptyNtripListView;

    public final LoadingProcessBinding loadingProcess;

    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references.
     */
    public final Group localNtripViews;

    public final HintDividerBinding ntripHintBottomDivider;

    /**
     * The top and bottom list dividers share DividerBinding, while the hint divider is a
     * HintDividerBinding, so they are not interchangeable as arguments.
     */
    public final DividerBinding ntripListBottomDivider;

    public final DividerBinding ntripListTopDivider;

    public final RecyclerView ntripProfileList;

    public final TextView ntripProfilesHint;

    public final ConstraintLayout ntripProfilesHintFrame;

    /**
     * A second CoordinatorLayout field, set independently of root. The constructor does not
     * require the two to be one view.
     */
    public final CoordinatorLayout ntripListRoot;

    public final TextView title;

    /**
     * A profile item binding held directly by the screen, apart from the RecyclerView's rows.
     */
    public final NtripProfileItemBinding unknownNtripProfile;

    public FragmentNtripProfileListBinding(CoordinatorLayout root, ImageView actionAddProfile,
            ConstraintLayout actionBar, ImageButton backArrow, ConstraintLayout contentView,
            EmptyNtripListBinding emptyNtripListView, LoadingProcessBinding loadingProcess,
            Group localNtripViews, HintDividerBinding ntripHintBottomDivider,
            DividerBinding ntripListBottomDivider, DividerBinding ntripListTopDivider,
            RecyclerView ntripProfileList, TextView ntripProfilesHint,
            ConstraintLayout ntripProfilesHintFrame, CoordinatorLayout ntripListRoot,
            TextView title, NtripProfileItemBinding unknownNtripProfile) {
        this.root = root;
        this.actionAddProfile = actionAddProfile;
        this.actionBar = actionBar;
        this.backArrow = backArrow;
        this.contentView = contentView;
        this.emptyNtripListView = emptyNtripListView;
        this.loadingProcess = loadingProcess;
        this.localNtripViews = localNtripViews;
        this.ntripHintBottomDivider = ntripHintBottomDivider;
        this.ntripListBottomDivider = ntripListBottomDivider;
        this.ntripListTopDivider = ntripListTopDivider;
        this.ntripProfileList = ntripProfileList;
        this.ntripProfilesHint = ntripProfilesHint;
        this.ntripProfilesHintFrame = ntripProfilesHintFrame;
        this.ntripListRoot = ntripListRoot;
        this.title = title;
        this.unknownNtripProfile = unknownNtripProfile;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
