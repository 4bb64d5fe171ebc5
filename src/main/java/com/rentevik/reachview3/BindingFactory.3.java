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
 * Builds FragmentNtripProfileWizardBinding from the inflated root view. Every view listed is
 * required, and the first one that cannot be found ends the lookup.
 */
public final class BindingFactory extends sb3 implements xa3 {
    /**
     * The class holds no state, so every viewBindingDelegate can share this single instance.
     */
    public static final BindingFactory INSTANCE = new BindingFactory();

    @Override
    public Object p(Object o) {
        // The incoming object must be a View. The root itself must also be a CoordinatorLayout,
        // because it is cast further down.
        View view = (View) o;
        // id always holds the resource ID of the view currently being looked up. When a lookup
        // returns null, the exception at the end therefore names exactly that view. Any new lookup
        // must set id before its findViewById call.
        int id = R.id.actionBar;
        // A view that has the right ID but a different widget type fails here with a
        // ClassCastException, not with the missing-view message.
        ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
        // Each if guards every later lookup. A null skips all of them and falls through to the
        // exception, with id still pointing at this view. The roughly alphabetical order only
        // decides which view is reported first when several are missing.
        if (actionBar != null) {
            id = R.id.actionSave;
            TextView actionSave = (TextView) view.findViewById(R.id.actionSave);
            if (actionSave != null) {
                id = R.id.addressInput;
                TextInputEditText addressInput = (TextInputEditText) view.findViewById(R.id.addressInput);
                if (addressInput != null) {
                    id = R.id.addressInputLayout;
                    TextInputLayout addressInputLayout = (TextInputLayout) view.findViewById(R.id.addressInputLayout);
                    if (addressInputLayout != null) {
                        id = R.id.backArrow;
                        ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
                        if (backArrow != null) {
                            id = R.id.backgroundView;
                            View backgroundView = view.findViewById(R.id.backgroundView);
                            if (backgroundView != null) {
                                id = R.id.deleteProfile;
                                TextView deleteProfile = (TextView) view.findViewById(R.id.deleteProfile);
                                if (deleteProfile != null) {
                                    id = R.id.loadingProcess;
                                    View loadingProcessView = view.findViewById(R.id.loadingProcess);
                                    if (loadingProcessView != null) {
                                        // This is an included layout. Its inner views are resolved
                                        // by LoadingViewBinding.bind, not by this method.
                                        LoadingViewBinding loadingProcess = LoadingViewBinding.bind(loadingProcessView);
                                        id = R.id.mountPointInput;
                                        TextInputEditText mountPointInput = (TextInputEditText) view.findViewById(R.id.mountPointInput);
                                        if (mountPointInput != null) {
                                            id = R.id.mountPointInputLayout;
                                            TextInputLayout mountPointInputLayout = (TextInputLayout) view.findViewById(R.id.mountPointInputLayout);
                                            if (mountPointInputLayout != null) {
                                                id = R.id.mountPointListHintLabel;
                                                TextView mountPointListHintLabel = (TextView) view.findViewById(R.id.mountPointListHintLabel);
                                                if (mountPointListHintLabel != null) {
                                                    id = R.id.mountpointArrow;
                                                    ImageView mountpointArrow = (ImageView) view.findViewById(R.id.mountpointArrow);
                                                    if (mountpointArrow != null) {
                                                        id = R.id.mountpointContainer;
                                                        ConstraintLayout mountpointContainer = (ConstraintLayout) view.findViewById(R.id.mountpointContainer);
                                                        if (mountpointContainer != null) {
                                                            id = R.id.mountpointLabel;
                                                            TextView mountpointLabel = (TextView) view.findViewById(R.id.mountpointLabel);
                                                            if (mountpointLabel != null) {
                                                                id = R.id.mountpointStatus;
                                                                TextView mountpointStatus = (TextView) view.findViewById(R.id.mountpointStatus);
                                                                if (mountpointStatus != null) {
                                                                    // The root is not looked up: it is the passed view
                                                                    // itself. It goes to the binding constructor twice,
                                                                    // as the first and the seventeenth argument.
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    id = R.id.passwordInput;
                                                                    TextInputEditText passwordInput = (TextInputEditText) view.findViewById(R.id.passwordInput);
                                                                    if (passwordInput != null) {
                                                                        id = R.id.passwordInputLayout;
                                                                        TextInputLayout passwordInputLayout = (TextInputLayout) view.findViewById(R.id.passwordInputLayout);
                                                                        if (passwordInputLayout != null) {
                                                                            id = R.id.portInput;
                                                                            TextInputEditText portInput = (TextInputEditText) view.findViewById(R.id.portInput);
                                                                            if (portInput != null) {
                                                                                id = R.id.portInputLayout;
                                                                                TextInputLayout portInputLayout = (TextInputLayout) view.findViewById(R.id.portInputLayout);
                                                                                if (portInputLayout != null) {
                                                                                    id = R.id.profileNameInput;
                                                                                    TextInputEditText profileNameInput = (TextInputEditText) view.findViewById(R.id.profileNameInput);
                                                                                    if (profileNameInput != null) {
                                                                                        id = R.id.profileNameInputLayout;
                                                                                        TextInputLayout profileNameInputLayout = (TextInputLayout) view.findViewById(R.id.profileNameInputLayout);
                                                                                        if (profileNameInputLayout != null) {
                                                                                            id = R.id.scrollView;
                                                                                            ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
                                                                                            if (scrollView != null) {
                                                                                                id = R.id.sendPositionToBaseBottomDivider;
                                                                                                View sendPositionToBaseBottomDividerView = view.findViewById(R.id.sendPositionToBaseBottomDivider);
                                                                                                if (sendPositionToBaseBottomDividerView != null) {
                                                                                                // The same applies to the other three
                                                                                                // DividerViewBinding fields below. p0 later reads
                                                                                                // textFieldsBottomDivider through its rootView.
                                                                                                DividerViewBinding sendPositionToBaseBottomDivider = DividerViewBinding.bind(sendPositionToBaseBottomDividerView);
                                                                                                id = R.id.sendPositionToBaseSubtitle;
                                                                                                TextView sendPositionToBaseSubtitle = (TextView) view.findViewById(R.id.sendPositionToBaseSubtitle);
                                                                                                if (sendPositionToBaseSubtitle != null) {
                                                                                                id = R.id.sendPositionToBaseSwitcher;
                                                                                                Switch sendPositionToBaseSwitcher = (Switch) view.findViewById(R.id.sendPositionToBaseSwitcher);
                                                                                                if (sendPositionToBaseSwitcher != null) {
                                                                                                id = R.id.sendPositionToBaseTitle;
                                                                                                TextView sendPositionToBaseTitle = (TextView) view.findViewById(R.id.sendPositionToBaseTitle);
                                                                                                if (sendPositionToBaseTitle != null) {
                                                                                                id = R.id.sendPositionToBaseTopDivider;
                                                                                                View sendPositionToBaseTopDividerView = view.findViewById(R.id.sendPositionToBaseTopDivider);
                                                                                                if (sendPositionToBaseTopDividerView != null) {
                                                                                                DividerViewBinding sendPositionToBaseTopDivider = DividerViewBinding.bind(sendPositionToBaseTopDividerView);
                                                                                                id = R.id.textFields;
                                                                                                ConstraintLayout textFields = (ConstraintLayout) view.findViewById(R.id.textFields);
                                                                                                if (textFields != null) {
                                                                                                id = R.id.textFieldsBottomDivider;
                                                                                                View textFieldsBottomDividerView = view.findViewById(R.id.textFieldsBottomDivider);
                                                                                                if (textFieldsBottomDividerView != null) {
                                                                                                DividerViewBinding textFieldsBottomDivider = DividerViewBinding.bind(textFieldsBottomDividerView);
                                                                                                id = R.id.title;
                                                                                                TextView title = (TextView) view.findViewById(R.id.title);
                                                                                                if (title != null) {
                                                                                                id = R.id.topMountpointDivider;
                                                                                                View topMountpointDividerView = view.findViewById(R.id.topMountpointDivider);
                                                                                                if (topMountpointDividerView != null) {
                                                                                                DividerViewBinding topMountpointDivider = DividerViewBinding.bind(topMountpointDividerView);
                                                                                                id = R.id.usernameInput;
                                                                                                TextInputEditText usernameInput = (TextInputEditText) view.findViewById(R.id.usernameInput);
                                                                                                if (usernameInput != null) {
                                                                                                id = R.id.usernameInputLayout;
                                                                                                TextInputLayout usernameInputLayout = (TextInputLayout) view.findViewById(R.id.usernameInputLayout);
                                                                                                if (usernameInputLayout != null) {
                                                                                                // The argument order must match the constructor
                                                                                                // parameters exactly. Many neighbouring arguments
                                                                                                // share a type, such as TextInputEditText or
                                                                                                // TextView, so swapping two still compiles but binds
                                                                                                // the wrong widget.
                                                                                                return new FragmentNtripProfileWizardBinding(root, actionBar, actionSave, addressInput,
                                                                                                        addressInputLayout, backArrow, backgroundView, deleteProfile, loadingProcess,
                                                                                                        mountPointInput, mountPointInputLayout, mountPointListHintLabel, mountpointArrow, mountpointContainer,
                                                                                                        mountpointLabel, mountpointStatus, root, passwordInput, passwordInputLayout,
                                                                                                        portInput, portInputLayout, profileNameInput, profileNameInputLayout, scrollView,
                                                                                                        sendPositionToBaseBottomDivider, sendPositionToBaseSubtitle, sendPositionToBaseSwitcher, sendPositionToBaseTitle, sendPositionToBaseTopDivider, textFields,
                                                                                                        textFieldsBottomDivider, title, topMountpointDivider, usernameInput, usernameInputLayout);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns the recorded id
        // into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingFactory() {
        // The 1 matches the single View parameter of p. The name and JVM descriptor passed are
        // those of FragmentNtripProfileWizardBinding.bind.
        super(1, FragmentNtripProfileWizardBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentNtripProfileWizardBinding;", 0);
    }
}
