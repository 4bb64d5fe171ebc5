package com.rentevik.reachview3;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binds a project card of item_presented_projects; root and projectCard are the same view.
 */
public final class ProjectsBinding implements ViewBinding {
    public final CardView root;

    public final CardView projectCard;

    public final ProjectContentBinding content;

    public ProjectsBinding(CardView root, CardView projectCard, ProjectContentBinding content) {
        this.root = root;
        this.projectCard = projectCard;
        this.content = content;
    }

    public CardView getRoot() {
        return root;
    }
}
