/*
 * Inflates or binds one coordinate system row and holds its root and five child views; inflate
 * hands off to bind, which resolves every view before building the binding, so a layout lacking
 * any id fails with an exception instead of giving a partial binding.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a row of the coordinate system list (item_crs).
 */
public final class CrsItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View selectArea;

    public final RadioButton radioButton;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView statusIcon;

    public CrsItemBinding(ConstraintLayout root, View selectArea, RadioButton radioButton,
            TextView title, TextView subtitle, ImageView statusIcon) {
        this.root = root;
        this.selectArea = selectArea;
        this.radioButton = radioButton;
        this.title = title;
        this.subtitle = subtitle;
        this.statusIcon = statusIcon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CrsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the call returns the row itself rather than the parent;
        // the row is added to the parent afterwards only when asked.
        View root = inflater.inflate(R.layout.item_crs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static CrsItemBinding bind(View rootView) {
        int id;
        // Each break leaves the block with id still holding the lookup that failed, and the code
        // after the block turns it into the error message.
        missingId: {
            id = R.id.selectArea;
            View selectArea = rootView.findViewById(id);
            if (selectArea == null) {
                break missingId;
            }
            id = R.id.radioButton;
            RadioButton radioButton = rootView.findViewById(id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.crsTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.crsSubtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new CrsItemBinding((ConstraintLayout) rootView, selectArea, radioButton, title,
                    subtitle, statusIcon);
        }
        // Resolves the failed id to its full resource name in the package:id/name form for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
