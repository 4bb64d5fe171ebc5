/*
 * Keeps the views of the NTRIP mount point list screen as final fields under a ConstraintLayout
 * root. They include a text input, a RecyclerView, loading and empty-list containers, a progress
 * bar and the nested binding of the selected mount point. The constructor takes nineteen arguments
 * and stores each as given with no checks, and getRoot returns root.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds fragment_ntrip_profile_mount_point_list (ViewBindingFactory looks the views up).
 */
public final class FragmentNtripProfileMountPointListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView actionAddMountpoint;

    public final ConstraintLayout actionBar;

    /**
     * The divider fields here are plain View, not divider bindings, so they expose only View
     * methods.
     */
    public final View addMountPointDivider;

    public final ImageButton backArrow;

    public final View emptyListDivider;

    public final ConstraintLayout emptyMountpointListContainer;

    public final ConstraintLayout loadingContainer;

    public final TextView loadingMessage;

    public final TextView loadingMessageLabel;

    public final TextView message;

    /**
     * A Material TextInputEditText, whose getText returns an Editable rather than a String.
     */
    public final TextInputEditText mountpointInput;

    public final RecyclerView mountpointList;

    public final ProgressBar progressBar;

    /**
     * selectedMountpointContainer and selectedMountpointDivider are separate fields from this
     * nested binding, so changing the binding's own views does not change them.
     */
    public final SelectedMountpointBinding selectedMountpoint;

    public final ConstraintLayout selectedMountpointContainer;

    public final View selectedMountpointDivider;

    public final TextView tryAgain;

    public final TextView useEnteredMountpoint;

    /**
     * There are five TextView, five ConstraintLayout and three plain View parameters, so the
     * compiler will not flag two swapped arguments of one type.
     */
    public FragmentNtripProfileMountPointListBinding(ConstraintLayout root,
            ImageView actionAddMountpoint, ConstraintLayout actionBar, View addMountPointDivider,
            ImageButton backArrow, View emptyListDivider,
            ConstraintLayout emptyMountpointListContainer, ConstraintLayout loadingContainer,
            TextView loadingMessage, TextView loadingMessageLabel, TextView message,
            TextInputEditText mountpointInput, RecyclerView mountpointList, ProgressBar progressBar,
            SelectedMountpointBinding selectedMountpoint,
            ConstraintLayout selectedMountpointContainer, View selectedMountpointDivider,
            TextView tryAgain, TextView useEnteredMountpoint) {
        this.root = root;
        this.actionAddMountpoint = actionAddMountpoint;
        this.actionBar = actionBar;
        this.addMountPointDivider = addMountPointDivider;
        this.backArrow = backArrow;
        this.emptyListDivider = emptyListDivider;
        this.emptyMountpointListContainer = emptyMountpointListContainer;
        this.loadingContainer = loadingContainer;
        this.loadingMessage = loadingMessage;
        this.loadingMessageLabel = loadingMessageLabel;
        this.message = message;
        this.mountpointInput = mountpointInput;
        this.mountpointList = mountpointList;
        this.progressBar = progressBar;
        this.selectedMountpoint = selectedMountpoint;
        this.selectedMountpointContainer = selectedMountpointContainer;
        this.selectedMountpointDivider = selectedMountpointDivider;
        this.tryAgain = tryAgain;
        this.useEnteredMountpoint = useEnteredMountpoint;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
