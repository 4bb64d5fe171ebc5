package com.rentevik.reachview3;

/** Only a form whose fields are all valid is saved. */
public final class SaveClickFilter implements ItemFilter2<NtripServerForm> {
    public static final SaveClickFilter INSTANCE = new SaveClickFilter();

    @Override
    public boolean matches(NtripServerForm form) {
        return NtripServerFormValidation.isValidForm(form);
    }
}
