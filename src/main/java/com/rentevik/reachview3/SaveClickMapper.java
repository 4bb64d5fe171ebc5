/*
 * Turns each save click into the NTRIP server wizard's current fields by calling readForm on the
 * fragment; the click's own value is never read.
 */
package com.rentevik.reachview3;

/** A save click as the wizard's form at that moment. */
public final class SaveClickMapper<T, R> implements Mapper<Object, NtripServerForm> {
    public final FragmentNtripServerWizardBinding binding;
    public final NtripServerWizardFragment fragment;

    public SaveClickMapper(FragmentNtripServerWizardBinding binding, NtripServerWizardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public NtripServerForm apply(Object click) {
        // The form is read at tap time, so it holds every edit made up to the click.
        return NtripServerWizardFragment.readForm(fragment);
    }
}
