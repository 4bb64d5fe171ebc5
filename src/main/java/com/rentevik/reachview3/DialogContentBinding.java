package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds the title and message of a dialog body (dialog_message).
 */
public final class DialogContentBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView title;

    public final TextView message;

    public DialogContentBinding(LinearLayout root, TextView title, TextView message) {
        this.root = root;
        this.title = title;
        this.message = message;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static DialogContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dialogTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.dialogMessage;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }
            return new DialogContentBinding((LinearLayout) rootView, title, message);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
