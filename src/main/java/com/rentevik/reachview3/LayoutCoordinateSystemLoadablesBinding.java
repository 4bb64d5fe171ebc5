/*
 * Binds one coordinate system row: the child views for selection, name, loading, failure and
 * retry. inflate builds the row from its layout and hands the new root to bind, which finds each
 * child by id and fails naming the first one missing; the constructor only stores what it is
 * given.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a row of the coordinate system list that loads its data
 * (layout_coordinate_system_loadables).
 */
public final class LayoutCoordinateSystemLoadablesBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RadioButton selectedIndicator;

    public final TextView name;

    public final ProgressBar loading;

    public final TextView error;

    public final TextView retry;

    public LayoutCoordinateSystemLoadablesBinding(ConstraintLayout root,
            RadioButton selectedIndicator, TextView name, ProgressBar loading, TextView error,
            TextView retry) {
        this.root = root;
        this.selectedIndicator = selectedIndicator;
        this.name = name;
        this.loading = loading;
        this.error = error;
        this.retry = retry;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutCoordinateSystemLoadablesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToParent false and attached by hand below, so bind gets the
        // row's own root rather than the parent; a null parent works only while attachToParent is
        // false, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_coordinate_system_loadables, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static LayoutCoordinateSystemLoadablesBinding bind(View rootView) {
        // Tracks the id being looked up, so after a break it still names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.selectedIndicator;
            RadioButton selectedIndicator = rootView.findViewById(id);
            if (selectedIndicator == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.error;
            TextView error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }
            id = R.id.retry;
            TextView retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new LayoutCoordinateSystemLoadablesBinding((ConstraintLayout) rootView,
                    selectedIndicator, name, loading, error, retry);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form, so a
        // missing name view is reported with an id ending in ":id/name".
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
