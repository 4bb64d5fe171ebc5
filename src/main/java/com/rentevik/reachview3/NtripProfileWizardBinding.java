/*
 * Holds the wizard's views as public final fields, each set once by the constructor and never
 * reassigned. A subclass therefore passes every view up through super, and readers use the fields
 * directly. The class has no logic of its own.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the NTRIP profile wizard that NTRIPProfileWizardRenderer reads;
 * FragmentNtripProfileWizardBinding extends it.
 */
public class NtripProfileWizardBinding {
    public final View rootLayout;

    public final TextView actionButton;

    public final TextInputEditText profileNameInput;

    public final TextInputEditText addressInput;

    /**
     * The port is a text input like the others; turning it into a number is left to the code that
     * reads it.
     */
    public final TextInputEditText portInput;

    public final TextInputEditText usernameInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText mountpointInput;

    public final Switch sendPositionSwitch;

    public final View profileNameContainer;

    public final TextView profileNameTitle;

    public final TextView statusText;

    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    public final LoadingViewBinding progressLayout;

    /**
     * The parameters are positional and several share a type, so swapping two TextInputEditText
     * arguments still compiles but binds the wrong view to a field.
     */
    public NtripProfileWizardBinding(View rootLayout, TextView actionButton,
            TextInputEditText profileNameInput, TextInputEditText addressInput,
            TextInputEditText portInput, TextInputEditText usernameInput,
            TextInputEditText passwordInput, TextInputEditText mountpointInput,
            Switch sendPositionSwitch, View profileNameContainer, TextView profileNameTitle,
            TextView statusText, LoadingViewBinding progressLayout) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.profileNameInput = profileNameInput;
        this.addressInput = addressInput;
        this.portInput = portInput;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.mountpointInput = mountpointInput;
        this.sendPositionSwitch = sendPositionSwitch;
        this.profileNameContainer = profileNameContainer;
        this.profileNameTitle = profileNameTitle;
        this.statusText = statusText;
        this.progressLayout = progressLayout;
    }
}
