/*
 * Holds the point editor's views under a NestedScrollView root: inputs for the point's name and
 * description, a delete button and a custom CollapsedHintTextInputLayout. The constructor stores
 * each argument as given and checks nothing.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentevik.reachview3.ui.custom.CollapsedHintTextInputLayout;

/**
 * Binds fragment_point_editor (ViewBindingFunction looks the views up).
 */
public final class FragmentPointEditorBinding implements ViewBinding {
    public final NestedScrollView root;

    public final CollapsedHintTextInputLayout collapsedHintTextInputLayout;

    public final TextView deleteButton;

    /**
     * pointDescription is a TextInputLayout, while pointDescriptionInput is the edit text; the two
     * are kept in separate fields.
     */
    public final TextInputLayout pointDescription;

    public final TextInputEditText pointDescriptionInput;

    public final TextInputEditText pointNameInput;

    public FragmentPointEditorBinding(NestedScrollView root,
            CollapsedHintTextInputLayout collapsedHintTextInputLayout, TextView deleteButton,
            TextInputLayout pointDescription, TextInputEditText pointDescriptionInput,
            TextInputEditText pointNameInput) {
        this.root = root;
        this.collapsedHintTextInputLayout = collapsedHintTextInputLayout;
        this.deleteButton = deleteButton;
        this.pointDescription = pointDescription;
        this.pointDescriptionInput = pointDescriptionInput;
        this.pointNameInput = pointNameInput;
    }

    /**
     * Returns root typed as NestedScrollView, so callers can use its scrolling methods without a
     * cast.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
