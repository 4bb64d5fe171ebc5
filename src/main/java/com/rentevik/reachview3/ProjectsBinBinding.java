package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the bin row of the project list (layout_presented_projects_bin).
 */
public final class ProjectsBinBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View binButton;

    public final TextView deletedCount;

    public ProjectsBinBinding(ConstraintLayout root, View binButton, TextView deletedCount) {
        this.root = root;
        this.binButton = binButton;
        this.deletedCount = deletedCount;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static ProjectsBinBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.binButton;
            View binButton = rootView.findViewById(id);
            if (binButton == null) {
                break missingId;
            }
            id = R.id.deletedCount;
            TextView deletedCount = rootView.findViewById(id);
            if (deletedCount == null) {
                break missingId;
            }
            return new ProjectsBinBinding((ConstraintLayout) rootView, binButton, deletedCount);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
