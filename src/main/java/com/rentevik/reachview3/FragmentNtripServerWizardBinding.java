/*
 * Keeps the views of the NTRIP server wizard as final fields under a CoordinatorLayout root. They
 * are four text inputs, each paired with its TextInputLayout, a save action, an exit button, a
 * nested loading layout binding and a divider binding. The constructor stores its seventeen
 * arguments as given without checks, and getRoot returns root.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_ntrip_server_wizard (NtripServerWizardBinder looks the views up).
 */
public final class FragmentNtripServerWizardBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final TextView actionSave;

    public final TextInputEditText addressInput;

    public final TextInputLayout addressInputLayout;

    public final ImageButton exitCross;

    /**
     * A LoadingLayoutBinding, a different nested type from the loading bindings of the NTRIP
     * profile screens.
     */
    public final LoadingLayoutBinding loadingLayout;

    public final TextInputEditText mountpointInput;

    public final TextInputLayout mountpointInputLayout;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordInputLayout;

    public final TextInputEditText portInput;

    public final TextInputLayout portInputLayout;

    /**
     * A second CoordinatorLayout besides root, stored separately and not checked against it.
     */
    public final CoordinatorLayout serverRoot;

    public final ConstraintLayout textFields;

    /**
     * Uses DividerBinding, not the DividerViewBinding of the profile wizard, so the two wizards'
     * divider objects are different types.
     */
    public final DividerBinding textFieldsBottomDivider;

    public final TextView title;

    /**
     * Four TextInputEditText and four TextInputLayout parameters alternate in the list, so a
     * swapped pair of one type still compiles.
     */
    public FragmentNtripServerWizardBinding(CoordinatorLayout root, ConstraintLayout actionBar,
            TextView actionSave, TextInputEditText addressInput, TextInputLayout addressInputLayout,
            ImageButton exitCross, LoadingLayoutBinding loadingLayout,
            TextInputEditText mountpointInput, TextInputLayout mountpointInputLayout,
            TextInputEditText passwordInput, TextInputLayout passwordInputLayout,
            TextInputEditText portInput, TextInputLayout portInputLayout,
            CoordinatorLayout serverRoot, ConstraintLayout textFields,
            DividerBinding textFieldsBottomDivider, TextView title) {
        this.root = root;
        this.actionBar = actionBar;
        this.actionSave = actionSave;
        this.addressInput = addressInput;
        this.addressInputLayout = addressInputLayout;
        this.exitCross = exitCross;
        this.loadingLayout = loadingLayout;
        this.mountpointInput = mountpointInput;
        this.mountpointInputLayout = mountpointInputLayout;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.portInput = portInput;
        this.portInputLayout = portInputLayout;
        this.serverRoot = serverRoot;
        this.textFields = textFields;
        this.textFieldsBottomDivider = textFieldsBottomDivider;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
