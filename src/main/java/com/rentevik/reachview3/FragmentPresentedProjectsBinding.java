/*
 * Holds the views of a project-list screen under a ConstraintLayout root: a recycler for the
 * projects plus nested bindings for the empty state and the loader. The constructor only stores
 * the references it is given.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_presented_projects (ProjectsViewBinder looks the views up).
 */
public final class FragmentPresentedProjectsBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * This is a binding rather than a single view, so its child views are reached through it.
     */
    public final EmptyProjectsViewBinding emptyProjectsView;

    public final LoaderBinding loader;

    public final RecyclerView surveyRecyclerView;

    public FragmentPresentedProjectsBinding(ConstraintLayout root,
            EmptyProjectsViewBinding emptyProjectsView, LoaderBinding loader,
            RecyclerView surveyRecyclerView) {
        this.root = root;
        this.emptyProjectsView = emptyProjectsView;
        this.loader = loader;
        this.surveyRecyclerView = surveyRecyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
