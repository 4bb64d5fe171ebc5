/*
 * Holds the views of the empty project list, each one passed in by the constructor and stored
 * unchanged. It nests a ProjectsBinBinding, so the bin's own views are reached through projectsBin
 * and not as fields here.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the empty state of the project list (layout_empty_projects).
 */
public final class EmptyProjectsViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView addProject;

    public final ConstraintLayout constraintLayout;

    public final TextView emptyProjectListMessage;

    public final View headerDivider;

    /**
     * A nested binding, not a single view.
     */
    public final ProjectsBinBinding projectsBin;

    public final ConstraintLayout emptyProjectsView;

    public EmptyProjectsViewBinding(ConstraintLayout root, TextView addProject,
            ConstraintLayout constraintLayout, TextView emptyProjectListMessage, View headerDivider,
            ProjectsBinBinding projectsBin, ConstraintLayout emptyProjectsView) {
        this.root = root;
        this.addProject = addProject;
        this.constraintLayout = constraintLayout;
        this.emptyProjectListMessage = emptyProjectListMessage;
        this.headerDivider = headerDivider;
        this.projectsBin = projectsBin;
        this.emptyProjectsView = emptyProjectsView;
    }

    /**
     * Returns the root as a ConstraintLayout, so callers need no cast.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
