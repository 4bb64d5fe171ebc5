/*
 * Holds typed references to the views of a mount point row so callers avoid repeated lookups; bind
 * resolves the four child views from an inflated row and wraps them with the row's root layout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the selected mount point row (layout_mountpoint_item).
 */
public final class SelectedMountpointBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RadioButton selectionIndicator;

    public final TextView mountpointName;

    public final View actionSelectMountpoint;

    public final View actionEditMountpoint;

    public SelectedMountpointBinding(ConstraintLayout root, RadioButton selectionIndicator,
            TextView mountpointName, View actionSelectMountpoint, View actionEditMountpoint) {
        this.root = root;
        this.selectionIndicator = selectionIndicator;
        this.mountpointName = mountpointName;
        this.actionSelectMountpoint = actionSelectMountpoint;
        this.actionEditMountpoint = actionEditMountpoint;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static SelectedMountpointBinding bind(View rootView) {
        // id always holds the resource id being looked up, so after a break it names the view that
        // was missing.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception below; completing all four lookups returns from inside it.
        missingId: {
            id = R.id.selectionIndicator;
            RadioButton selectionIndicator = rootView.findViewById(id);
            if (selectionIndicator == null) {
                break missingId;
            }
            id = R.id.mountpointName;
            TextView mountpointName = rootView.findViewById(id);
            if (mountpointName == null) {
                break missingId;
            }
            id = R.id.actionSelectMountpoint;
            View actionSelectMountpoint = rootView.findViewById(id);
            if (actionSelectMountpoint == null) {
                break missingId;
            }
            id = R.id.actionEditMountpoint;
            View actionEditMountpoint = rootView.findViewById(id);
            if (actionEditMountpoint == null) {
                break missingId;
            }
            // The root view itself is cast, so bind must be given the row's ConstraintLayout; any
            // other view type throws ClassCastException.
            return new SelectedMountpointBinding((ConstraintLayout) rootView, selectionIndicator,
                    mountpointName, actionSelectMountpoint, actionEditMountpoint);
        }
        // The resource entry name turns the failed id into a readable message; the binding is
        // never half built.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
