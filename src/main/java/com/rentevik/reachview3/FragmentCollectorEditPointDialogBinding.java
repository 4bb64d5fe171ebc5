/*
 * Holds the views of the point edit layout as public final fields so callers reach them directly
 * instead of searching the view tree again. The constructor only stores the references it is given
 * and does no lookup or null check, so whoever builds it must pass views from the inflated layout.
 * getRoot returns the top ConstraintLayout, the view to attach or show as the content.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.rentevik.reachview3.ui.custom.CollapsedHintTextInputLayout;

/**
 * Binds fragment_collector_edit_point_dialog (CollectorEditPointDialog looks the views up).
 */
public final class FragmentCollectorEditPointDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View bottomDivider;

    public final TextView cancelDialog;

    public final CollapsedHintTextInputLayout collapsedHintTextInputLayout;

    public final CollapsedHintTextInputLayout pointDescription;

    /**
     * The name and description edit texts are where entered values are read from; the binding
     * keeps no text of its own, so it always reflects the live widgets.
     */
    public final TextInputEditText pointDescriptionInput;

    public final TextInputEditText pointNameInput;

    public final TextView savePoint;

    public final NestedScrollView scroll;

    public final TextView title;

    public final View topDivider;

    /**
     * Arguments are stored by position, so swapping two parameters of the same type, such as the
     * two TextInputEditTexts or the three TextViews, still compiles but binds the wrong view to
     * the field.
     */
    public FragmentCollectorEditPointDialogBinding(ConstraintLayout root, View bottomDivider,
            TextView cancelDialog, CollapsedHintTextInputLayout collapsedHintTextInputLayout,
            CollapsedHintTextInputLayout pointDescription, TextInputEditText pointDescriptionInput,
            TextInputEditText pointNameInput, TextView savePoint, NestedScrollView scroll,
            TextView title, View topDivider) {
        this.root = root;
        this.bottomDivider = bottomDivider;
        this.cancelDialog = cancelDialog;
        this.collapsedHintTextInputLayout = collapsedHintTextInputLayout;
        this.pointDescription = pointDescription;
        this.pointDescriptionInput = pointDescriptionInput;
        this.pointNameInput = pointNameInput;
        this.savePoint = savePoint;
        this.scroll = scroll;
        this.title = title;
        this.topDivider = topDivider;
    }

    /**
     * Returns the same object as the root field, which is what the ViewBinding contract exposes to
     * callers.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
