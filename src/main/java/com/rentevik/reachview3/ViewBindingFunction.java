/*
 * Builds the point editor's view binding from its inflated root by looking up each required child
 * in turn: the collapsed hint layout, the delete button, the description layout, the description
 * input and the name input. The first missing id stops the chain, and its resource name is
 * reported in a NullPointerException. A FragmentPointEditorBinding is created only when all five
 * views are found. PointEditorFragment registers INSTANCE with its binding delegate.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.rentevik.reachview3.ui.custom.CollapsedHintTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBindingFunction extends FunctionReference implements Transform {
    public static final ViewBindingFunction INSTANCE = new ViewBindingFunction();

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        // Id of the view looked up last, reported if it is missing
        int missingId = R.id.collapsedHintTextInputLayout;

        CollapsedHintTextInputLayout collapsedHintTextInputLayout = (CollapsedHintTextInputLayout) view.findViewById(R.id.collapsedHintTextInputLayout);
        if (collapsedHintTextInputLayout != null) {
            // missingId moves forward just before each lookup, so when a lookup fails it already
            // names the view that was not found.
            missingId = R.id.deleteButton;
            TextView deleteButton = (TextView) view.findViewById(R.id.deleteButton);
            if (deleteButton != null) {
                missingId = R.id.pointDescription;
                TextInputLayout pointDescription = (TextInputLayout) view.findViewById(R.id.pointDescription);
                if (pointDescription != null) {
                    missingId = R.id.pointDescriptionInput;
                    TextInputEditText pointDescriptionInput = (TextInputEditText) view.findViewById(R.id.pointDescriptionInput);
                    if (pointDescriptionInput != null) {
                        missingId = R.id.pointNameInput;
                        TextInputEditText pointNameInput = (TextInputEditText) view.findViewById(R.id.pointNameInput);
                        if (pointNameInput != null) {
                            // The root itself becomes the binding's root and must be a
                            // NestedScrollView, or this cast fails.
                            return new FragmentPointEditorBinding((NestedScrollView) view, collapsedHintTextInputLayout, deleteButton, pointDescription, pointDescriptionInput, pointNameInput);
                        }
                    }
                }
            }


        }

        // For example, a layout without the delete button reports the full resource name of
        // R.id.deleteButton.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ViewBindingFunction() {
        // Arity 1 with no bound receiver; the name and signature describe the static bind method
        // this object stands for.
        super(1, FragmentPointEditorBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentPointEditorBinding;", 0);
    }
}
