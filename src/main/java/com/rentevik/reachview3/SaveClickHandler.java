package com.rentevik.reachview3;

/**
 * Lets a save click through only when the wizard's fields pass their checks; else their errors
 * show.
 */
public final class SaveClickHandler<T> implements ItemFilter2<T> {
    public final NtripProfileWizardFragment fragment;
    public final FragmentNtripProfileWizardBinding binding;

    public SaveClickHandler(NtripProfileWizardFragment fragment, FragmentNtripProfileWizardBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean matches(T click) {
        NtripProfileWizardPresenter presenter = fragment.presenter;
        return presenter == null || presenter.check();
    }
}
