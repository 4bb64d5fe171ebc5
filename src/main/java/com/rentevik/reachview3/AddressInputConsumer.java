package com.rentevik.reachview3;

/**
 * The address field's focus: when it is left, its error (if any) shows.
 */
public final class AddressInputConsumer<T> implements ThrowingConsumer<Boolean> {
    public final FragmentNtripProfileWizardBinding binding;
    public final NtripProfileWizardPresenter presenter;

    public AddressInputConsumer(FragmentNtripProfileWizardBinding binding, NtripProfileWizardPresenter presenter) {
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean focused) {
        if (!focused) {
            presenter.showAddressError();
        }
    }
}
