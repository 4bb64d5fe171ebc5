/*
 * Gives typed access to the views of the project wizard form. bind looks up each required view
 * under the given root and stops at the first one that is absent. When all are found, it builds
 * the binding from the five views plus the root cast to NestedScrollView, and getRoot then returns
 * that root.
 */
package com.rentevik.reachview3.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentevik.reachview3.R;
import com.rentevik.reachview3.ViewBinding;

/**
 * Binds fragment_project_wizard.
 */
public final class FragmentProjectWizardBinding implements ViewBinding {
    public final NestedScrollView root;

    public final TextInputEditText wizardProjectName;

    /**
     * Typed only as View, so any widget with this id satisfies bind.
     */
    public final View coordinateSystemContainer;

    public final TextInputLayout wizardDescriptionContainer;

    public final TextInputEditText wizardDescription;

    public final TextInputEditText wizardAuthor;

    public FragmentProjectWizardBinding(NestedScrollView root, TextInputEditText wizardProjectName,
            View coordinateSystemContainer, TextInputLayout wizardDescriptionContainer,
            TextInputEditText wizardDescription, TextInputEditText wizardAuthor) {
        this.root = root;
        this.wizardProjectName = wizardProjectName;
        this.coordinateSystemContainer = coordinateSystemContainer;
        this.wizardDescriptionContainer = wizardDescriptionContainer;
        this.wizardDescription = wizardDescription;
        this.wizardAuthor = wizardAuthor;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static FragmentProjectWizardBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view just found missing.
        int id;
        // Each break jumps past the return to the error code below; only the path where all five
        // lookups succeed returns a binding.
        missingId: {
            id = R.id.wizardProjectName;
            TextInputEditText wizardProjectName = rootView.findViewById(id);
            if (wizardProjectName == null) {
                break missingId;
            }
            id = R.id.coordinateSystemContainer;
            View coordinateSystemContainer = rootView.findViewById(id);
            if (coordinateSystemContainer == null) {
                break missingId;
            }
            id = R.id.wizardDescriptionContainer;
            TextInputLayout wizardDescriptionContainer = rootView.findViewById(id);
            if (wizardDescriptionContainer == null) {
                break missingId;
            }
            id = R.id.wizardDescription;
            TextInputEditText wizardDescription = rootView.findViewById(id);
            if (wizardDescription == null) {
                break missingId;
            }
            id = R.id.wizardAuthor;
            TextInputEditText wizardAuthor = rootView.findViewById(id);
            if (wizardAuthor == null) {
                break missingId;
            }
            // The root itself is cast, so bind expects the view passed in to be the
            // NestedScrollView; a root of another type throws ClassCastException here.
            return new FragmentProjectWizardBinding((NestedScrollView) rootView, wizardProjectName,
                    coordinateSystemContainer, wizardDescriptionContainer, wizardDescription,
                    wizardAuthor);
        }
        // For example, if only wizardDescription is absent, id still holds R.id.wizardDescription,
        // and that view's resource name goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
