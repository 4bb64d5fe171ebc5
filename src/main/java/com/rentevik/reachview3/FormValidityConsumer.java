package com.rentevik.reachview3;

/** The save button is enabled while all fields are valid. */
public final class FormValidityConsumer<T> implements ThrowingConsumer<Boolean> {
    public final NtripServerWizardFragment fragment;

    public FormValidityConsumer(NtripServerWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean valid) {
        fragment.getBinding().actionSave.setEnabled(valid);
    }
}
