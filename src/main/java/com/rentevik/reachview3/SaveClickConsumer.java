package com.rentevik.reachview3;

/**
 * On save, every field shows its error at once (also those not touched yet): a bad port, a blank
 * address or mountpoint.
 */
public final class SaveClickConsumer<T> implements ThrowingConsumer<NtripServerForm> {
    public final FragmentNtripServerWizardBinding binding;
    public final NtripServerWizardFragment fragment;

    public SaveClickConsumer(FragmentNtripServerWizardBinding binding, NtripServerWizardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void accept(NtripServerForm form) {
        NtripServerWizardFragment.applyPortError(fragment, NtripServerFormValidation.portError(form.port));
        NtripServerWizardFragment.applyFieldError(fragment, NtripServerFormValidation.requiredError(form.address), false);
        NtripServerWizardFragment.applyRequiredError(fragment, form.mountpoint, NtripServerFormValidation.requiredError(form.mountpoint));
    }
}
