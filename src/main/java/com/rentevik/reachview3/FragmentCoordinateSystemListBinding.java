/*
 * Binds the coordinate system search screen, built from a search field, a clear button, loading
 * indicators, a result list and an empty-result message. The static bind method finds each view by
 * id under a given root and builds the binding in one step. The constructor alone only stores
 * references, so it can also be fed views found some other way. getRoot returns the
 * CoordinatorLayout that bind casts the root view to.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_coordinate_system_list.
 */
public final class FragmentCoordinateSystemListBinding implements ViewBinding {
    /**
     * The same object that bind receives as rootView, so that view must be a CoordinatorLayout.
     */
    public final CoordinatorLayout root;

    public final ImageButton backArrow;

    public final EditText coordinateSystemsInput;

    public final ImageView loader;

    public final ImageButton actionClear;

    public final ProgressBar progressBar;

    public final RecyclerView coordinateSystemsList;

    /** Shown when a search finds nothing (VisibilityUpdater). */
    public final TextView listShadow;

    /**
     * Parameter order matches the lookup order in bind, which is also the order of the fields.
     */
    public FragmentCoordinateSystemListBinding(CoordinatorLayout root, ImageButton backArrow,
            EditText coordinateSystemsInput, ImageView loader, ImageButton actionClear,
            ProgressBar progressBar, RecyclerView coordinateSystemsList, TextView listShadow) {
        this.root = root;
        this.backArrow = backArrow;
        this.coordinateSystemsInput = coordinateSystemsInput;
        this.loader = loader;
        this.actionClear = actionClear;
        this.progressBar = progressBar;
        this.coordinateSystemsList = coordinateSystemsList;
        this.listShadow = listShadow;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static FragmentCoordinateSystemListBinding bind(View rootView) {
        // Holds the id of the view being searched for, so after a break it still names the one
        // that failed; for example, if backArrow and coordinateSystemsInput are found but loader
        // is not, id is R.id.loader when the block exits.
        int id;
        // Any break leaves this labeled block and falls through to the exception below; only a
        // full pass through all seven lookups reaches the return.
        missingId: {
            id = R.id.backArrow;
            ImageButton backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.coordinateSystemsInput;
            EditText coordinateSystemsInput = rootView.findViewById(id);
            if (coordinateSystemsInput == null) {
                break missingId;
            }
            id = R.id.loader;
            ImageView loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.actionClear;
            ImageButton actionClear = rootView.findViewById(id);
            if (actionClear == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.coordinateSystemsList;
            RecyclerView coordinateSystemsList = rootView.findViewById(id);
            if (coordinateSystemsList == null) {
                break missingId;
            }
            id = R.id.listShadow;
            TextView listShadow = rootView.findViewById(id);
            if (listShadow == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root passed in is not a CoordinatorLayout,
            // even when all child views were found.
            return new FragmentCoordinateSystemListBinding((CoordinatorLayout) rootView, backArrow,
                    coordinateSystemsInput, loader, actionClear, progressBar,
                    coordinateSystemsList, listShadow);
        }
        // Turns the numeric id left over from the failed lookup into its resource name so the
        // message shows which view is missing rather than a bare number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
