/*
 * Consumer that routes a PortUsersPair to one of two NtripServerWizardFragment error updaters
 * chosen by id.
 */
package com.rentevik.reachview3;

public final class ValueConsumer2<T> implements Consumer {
    public final int id;
    public final Object owner;

    public ValueConsumer2(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Id 0 passes only the pair's second value as a port error. Id 1 passes first as a string
        // and second as a required error. Any other id throws NullPointerException.
        switch (id) {
            case 0:
                NtripServerWizardFragment.applyPortError(((NtripServerWizardFragment) owner), (Optional2) ((PortUsersPair) obj).second);
                return;
            case 1:
                NtripServerWizardFragment.applyRequiredError(((NtripServerWizardFragment) owner), (String) ((PortUsersPair) obj).first, (Optional2) ((PortUsersPair) obj).second);
                return;
            default:
                throw null;
        }
    }
}
