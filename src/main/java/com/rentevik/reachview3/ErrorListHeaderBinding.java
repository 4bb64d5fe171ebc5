/*
 * Holds the header views of the import error list, already found and handed in, so callers reach
 * them as fields instead of looking them up each time. getRoot gives the top layout. Three of the
 * views are passed in once and stored under two names each.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the header of fragment_importer_error_list (layout_error_list_header).
 */
public final class ErrorListHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView crsCode;

    public final TextView crsName;

    public final TextView crsNameTitle;

    public final View divider;

    public final ConstraintLayout headerLayout;

    public final TextView projectName;

    public final TextView projectNameTitle;

    public final TextView projectNameText;

    public final TextView crsNameText;

    public final TextView crsCodeText;

    public ErrorListHeaderBinding(ConstraintLayout root, TextView crsCode, TextView crsName,
            TextView crsNameTitle, View divider, ConstraintLayout headerLayout,
            TextView projectName, TextView projectNameTitle) {
        this.root = root;
        this.crsCode = crsCode;
        this.crsName = crsName;
        this.crsNameTitle = crsNameTitle;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.projectName = projectName;
        this.projectNameTitle = projectNameTitle;
        // projectNameText, crsNameText and crsCodeText are the same view objects as projectName,
        // crsName and crsCode. Text set through either name shows in one view.
        this.projectNameText = projectName;
        this.crsNameText = crsName;
        this.crsCodeText = crsCode;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
