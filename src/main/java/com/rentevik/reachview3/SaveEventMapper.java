package com.rentevik.reachview3;

/**
 * A form that passed the save checks as the wizard's Save event.
 */
public final class SaveEventMapper<T, R> implements Mapper<Object, R> {
    public final Object fragment;

    public SaveEventMapper(NtripServerWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(Object form) {
        return (R) new NtripServerWizardEvent.Save((NtripServerForm) form);
    }
}
