package com.rentevik.reachview3;

/** Shows the address error on the wizard (its message only once the field has lost focus). */
public final class AddressErrorConsumer<T> implements ThrowingConsumer<PortUsersPair<Boolean, Optional2<CharSequence>>> {
    public final NtripServerWizardFragment fragment;

    public AddressErrorConsumer(NtripServerWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PortUsersPair<Boolean, Optional2<CharSequence>> checked) {
        NtripServerWizardFragment.applyFieldError(fragment, checked.second, checked.first);
    }
}
