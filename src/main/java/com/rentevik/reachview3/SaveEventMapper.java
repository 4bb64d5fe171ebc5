package com.rentevik.reachview3;

/**
 * A form that passed the save checks as the wizard's Save event: the NTRIP server's form, or the
 * NTRIP profile wizard's form as typed (binding).
 */
public final class SaveEventMapper<T, R> implements Mapper<Object, R> {
    public final Object fragment;
    public final FragmentNtripProfileWizardBinding binding;

    public SaveEventMapper(NtripServerWizardFragment fragment) {
        this.fragment = fragment;
        this.binding = null;
    }

    public SaveEventMapper(NtripProfileWizardFragment fragment, FragmentNtripProfileWizardBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(Object form) {
        if (binding != null) {
            return (R) new DeviceSettingsIntent.Save(NtripProfileWizardFragment.buildFormState((NtripProfileWizardFragment) fragment, binding));
        }
        return (R) new NtripServerWizardEvent.Save((NtripServerForm) form);
    }
}
