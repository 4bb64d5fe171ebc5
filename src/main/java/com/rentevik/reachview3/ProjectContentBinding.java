/*
 * Holds the nine views of a project card and builds them from an already inflated root through
 * bind. bind looks up the eight required children by id, one after another, and stops at the first
 * one missing. A labelled block lets every failed lookup jump to one shared error path, so no
 * field is left null. The root itself is not looked up but cast, so it must be a ConstraintLayout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the content of a project card (the content view of item_presented_projects).
 */
public final class ProjectContentBinding implements ViewBinding {
    /**
     * The card's root layout, also returned by getRoot.
     */
    public final ConstraintLayout root;

    public final TextView projectName;

    public final ImageView options;

    public final TextView creationDate;

    public final TextView coordinateSystem;

    public final TextView pointsCount;

    public final TextView comment;

    public final ImageView authorIcon;

    public final TextView author;

    public ProjectContentBinding(ConstraintLayout root, TextView projectName, ImageView options,
            TextView creationDate, TextView coordinateSystem, TextView pointsCount,
            TextView comment, ImageView authorIcon, TextView author) {
        this.root = root;
        this.projectName = projectName;
        this.options = options;
        this.creationDate = creationDate;
        this.coordinateSystem = coordinateSystem;
        this.pointsCount = pointsCount;
        this.comment = comment;
        this.authorIcon = authorIcon;
        this.author = author;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static ProjectContentBinding bind(View rootView) {
        // Declared outside the block so that after a break it still holds the id whose lookup
        // failed.
        int id;
        // Each failed lookup breaks out of this block to the error path below; only the successful
        // path returns from inside it.
        missingId: {
            id = R.id.projectName;
            TextView projectName = rootView.findViewById(id);
            if (projectName == null) {
                break missingId;
            }
            id = R.id.projectOptions;
            ImageView options = rootView.findViewById(id);
            if (options == null) {
                break missingId;
            }
            id = R.id.projectCreationDate;
            TextView creationDate = rootView.findViewById(id);
            if (creationDate == null) {
                break missingId;
            }
            id = R.id.projectCoordinateSystem;
            TextView coordinateSystem = rootView.findViewById(id);
            if (coordinateSystem == null) {
                break missingId;
            }
            id = R.id.projectPointsCount;
            TextView pointsCount = rootView.findViewById(id);
            if (pointsCount == null) {
                break missingId;
            }
            id = R.id.projectComment;
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.projectAuthorImg;
            ImageView authorIcon = rootView.findViewById(id);
            if (authorIcon == null) {
                break missingId;
            }
            id = R.id.projectAuthor;
            TextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }
            // Reached only when all eight lookups found a view; a root of another type fails this
            // cast with a ClassCastException.
            return new ProjectContentBinding((ConstraintLayout) rootView, projectName, options,
                    creationDate, coordinateSystem, pointsCount, comment, authorIcon, author);
        }
        // Turns the failing id into its resource name; if projectComment is missing, the message
        // ends with the name of R.id.projectComment.
        String missingName = rootView.getResources().getResourceName(id);
        // A missing view fails at once with its name rather than leaving a null field for later
        // code to trip on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
