/*
 * Holds the views of the NTRIP profile wizard under a CoordinatorLayout root, and passes a subset
 * of them to the NtripProfileWizardBinding constructor. The constructor first hands thirteen
 * arguments to the superclass, then stores all thirty-five in this class's own final fields. As a
 * result, each view shared with the base is referenced from this class as well. Nothing here
 * checks any argument for null.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_ntrip_profile_wizard (BindingFactory looks the views up).
 */
public final class FragmentNtripProfileWizardBinding extends NtripProfileWizardBinding
        implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final TextView actionSave;

    /**
     * Each text field comes as a pair: the TextInputEditText that holds the text, and the
     * TextInputLayout that Material pairs with it for hint and error display. The two are stored
     * in separate fields.
     */
    public final TextInputEditText addressInput2;

    public final TextInputLayout addressInputLayout;

    public final ImageButton backArrow;

    public final View backgroundView;

    public final TextView deleteProfile;

    /**
     * A nested LoadingViewBinding, also handed to the superclass constructor.
     */
    public final LoadingViewBinding loadingProcess;

    public final TextInputEditText mountPointInput;

    public final TextInputLayout mountPointInputLayout;

    public final TextView mountPointListHintLabel;

    public final ImageView mountpointArrow;

    public final ConstraintLayout mountpointContainer;

    public final TextView mountpointLabel;

    public final TextView mountpointStatus;

    /**
     * Another CoordinatorLayout, stored apart from root. Nothing here checks whether the two are
     * the same view.
     */
    public final CoordinatorLayout wizardRoot;

    public final TextInputEditText passwordInput2;

    public final TextInputLayout passwordInputLayout;

    public final TextInputEditText portInput2;

    public final TextInputLayout portInputLayout;

    public final TextInputEditText profileNameInput2;

    public final TextInputLayout profileNameInputLayout;

    public final ScrollView scrollView;

    /**
     * The divider fields are nested DividerViewBinding objects, a different type from the
     * DividerBinding of the server wizard, so the two are not interchangeable.
     */
    public final DividerViewBinding sendPositionToBaseBottomDivider;

    public final TextView sendPositionToBaseSubtitle;

    /**
     * A framework Switch, a two-state toggle whose state isChecked reports. It is also passed to
     * the superclass.
     */
    public final Switch sendPositionToBaseSwitcher;

    public final TextView sendPositionToBaseTitle;

    public final DividerViewBinding sendPositionToBaseTopDivider;

    public final ConstraintLayout textFields;

    public final DividerViewBinding textFieldsBottomDivider;

    public final TextView title;

    public final DividerViewBinding topMountpointDivider;

    public final TextInputEditText usernameInput2;

    public final TextInputLayout usernameInputLayout;

    /**
     * There are eight TextView, six TextInputEditText, six TextInputLayout and four
     * DividerViewBinding parameters, so swapping two of one type compiles without error.
     */
    public FragmentNtripProfileWizardBinding(CoordinatorLayout root, ConstraintLayout actionBar,
            TextView actionSave, TextInputEditText addressInput2,
            TextInputLayout addressInputLayout, ImageButton backArrow, View backgroundView,
            TextView deleteProfile, LoadingViewBinding loadingProcess,
            TextInputEditText mountPointInput, TextInputLayout mountPointInputLayout,
            TextView mountPointListHintLabel, ImageView mountpointArrow,
            ConstraintLayout mountpointContainer, TextView mountpointLabel,
            TextView mountpointStatus, CoordinatorLayout wizardRoot,
            TextInputEditText passwordInput2, TextInputLayout passwordInputLayout,
            TextInputEditText portInput2, TextInputLayout portInputLayout,
            TextInputEditText profileNameInput2, TextInputLayout profileNameInputLayout,
            ScrollView scrollView, DividerViewBinding sendPositionToBaseBottomDivider,
            TextView sendPositionToBaseSubtitle, Switch sendPositionToBaseSwitcher,
            TextView sendPositionToBaseTitle, DividerViewBinding sendPositionToBaseTopDivider,
            ConstraintLayout textFields, DividerViewBinding textFieldsBottomDivider, TextView title,
            DividerViewBinding topMountpointDivider, TextInputEditText usernameInput2,
            TextInputLayout usernameInputLayout) {
        // A Java constructor must call super first, so the base receives these thirteen views
        // before this class's fields are set. Any overridden method the base constructor calls
        // would see this class's fields still null.
        super(root, actionSave, profileNameInput2, addressInput2, portInput2, usernameInput2,
                passwordInput2, mountPointInput, sendPositionToBaseSwitcher, profileNameInputLayout,
                title, mountpointStatus, loadingProcess);
        // Every argument, including those already passed to super, is also stored in this class's
        // own field.
        this.root = root;
        this.actionBar = actionBar;
        this.actionSave = actionSave;
        this.addressInput2 = addressInput2;
        this.addressInputLayout = addressInputLayout;
        this.backArrow = backArrow;
        this.backgroundView = backgroundView;
        this.deleteProfile = deleteProfile;
        this.loadingProcess = loadingProcess;
        this.mountPointInput = mountPointInput;
        this.mountPointInputLayout = mountPointInputLayout;
        this.mountPointListHintLabel = mountPointListHintLabel;
        this.mountpointArrow = mountpointArrow;
        this.mountpointContainer = mountpointContainer;
        this.mountpointLabel = mountpointLabel;
        this.mountpointStatus = mountpointStatus;
        this.wizardRoot = wizardRoot;
        this.passwordInput2 = passwordInput2;
        this.passwordInputLayout = passwordInputLayout;
        this.portInput2 = portInput2;
        this.portInputLayout = portInputLayout;
        this.profileNameInput2 = profileNameInput2;
        this.profileNameInputLayout = profileNameInputLayout;
        this.scrollView = scrollView;
        this.sendPositionToBaseBottomDivider = sendPositionToBaseBottomDivider;
        this.sendPositionToBaseSubtitle = sendPositionToBaseSubtitle;
        this.sendPositionToBaseSwitcher = sendPositionToBaseSwitcher;
        this.sendPositionToBaseTitle = sendPositionToBaseTitle;
        this.sendPositionToBaseTopDivider = sendPositionToBaseTopDivider;
        this.textFields = textFields;
        this.textFieldsBottomDivider = textFieldsBottomDivider;
        this.title = title;
        this.topMountpointDivider = topMountpointDivider;
        this.usernameInput2 = usernameInput2;
        this.usernameInputLayout = usernameInputLayout;
    }

    /**
     * Returns root declared as CoordinatorLayout, so callers get the concrete type without a cast.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
