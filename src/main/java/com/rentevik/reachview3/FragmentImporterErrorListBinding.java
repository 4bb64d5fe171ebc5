/*
 * Holds the views of the importer error list screen: a RecyclerView and an included header
 * binding, under a ConstraintLayout root.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_importer_error_list (ErrorListBindFunction looks the views up); projectInfo is
 * the name ImportErrorListRenderer uses for the header.
 */
public final class FragmentImporterErrorListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView errorList;

    public final ErrorListHeaderBinding errorListHeader;

    public final ErrorListHeaderBinding projectInfo;

    public FragmentImporterErrorListBinding(ConstraintLayout root, RecyclerView errorList,
            ErrorListHeaderBinding errorListHeader) {
        this.root = root;
        this.errorList = errorList;
        this.errorListHeader = errorListHeader;
        // projectInfo is only another name for the same header binding. Both fields point at one
        // object, so a change made through either shows in the other.
        this.projectInfo = errorListHeader;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
