/*
 * Holds the views of one correction channel row and finds them by id. inflate builds the row
 * layout, then bind looks up each child, so a binding only exists once every required view is
 * present. The root must be a ConstraintLayout, and the views sit in public final fields for other
 * code to read, such as the row click listener.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a row of the correction channel list (item_io_channel).
 */
public final class ChannelItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RadioButton enabled;

    public final TextView title;

    public final TextView status;

    public final TextView correctionsStatus;

    public final View edit;

    public ChannelItemBinding(ConstraintLayout root, RadioButton enabled, TextView title,
            TextView status, TextView correctionsStatus, View edit) {
        this.root = root;
        this.enabled = enabled;
        this.title = title;
        this.status = status;
        this.correctionsStatus = correctionsStatus;
        this.edit = edit;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChannelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the parent supply layout parameters; attaching is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_io_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so with attachToParent true a row that lacks a view is already
        // in the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static ChannelItemBinding bind(View rootView) {
        int id;
        // Each break leaves id holding the id just tried, which the code after the block names in
        // the exception message.
        missingId: {
            id = R.id.channelEnabled;
            RadioButton enabled = rootView.findViewById(id);
            if (enabled == null) {
                break missingId;
            }
            id = R.id.channelTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.channelStatus;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            id = R.id.channelCorrectionsStatus;
            TextView correctionsStatus = rootView.findViewById(id);
            if (correctionsStatus == null) {
                break missingId;
            }
            id = R.id.channelEdit;
            View edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view exception.
            return new ChannelItemBinding((ConstraintLayout) rootView, enabled, title, status,
                    correctionsStatus, edit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
