/*
 * Holds the views of the empty NTRIP profile list: the root ConstraintLayout, the add-profile text
 * and the title. It only stores what its constructor receives, and getRoot hands back root.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the empty state of fragment_ntrip_profile_list (layout_empty_ntrip_list).
 */
public final class EmptyNtripListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView addProfile;

    public final TextView title;

    public EmptyNtripListBinding(ConstraintLayout root, TextView addProfile, TextView title) {
        this.root = root;
        this.addProfile = addProfile;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
