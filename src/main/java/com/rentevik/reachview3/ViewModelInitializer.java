/*
 * Resolves the DeviceSettingsStore view model for a fragment when invoked. invoke passes the
 * fragment, qualifier, parameters, owner producer, the DeviceSettingsStore class wrapped by fc3.a,
 * and the state to a93.J, then returns the result. NtripProfileWizardFragment creates one with its
 * ViewModelFactory as the owner producer and hands it to Extensions.lazy.
 */
package com.rentevik.reachview3;

public final class ViewModelInitializer extends ub3 implements ma3 {
    public final cv3 this$0;
    public final aw3 $qualifier;
    public final ma3 $parameters;
    public final ma3 $ownerProducer;
    public final ma3 $state;

    @Override
    public Object invoke() {
        cv3 fragment = this.this$0;
        aw3 qualifier = this.$qualifier;
        ma3 parameters = this.$parameters;
        ma3 ownerProducer = this.$ownerProducer;
        ma3 state = this.$state;
        return a93.J(fragment, qualifier, parameters, ownerProducer, fc3.a(DeviceSettingsStore.class), state);
    }

    public ViewModelInitializer(cv3 fragment, aw3 qualifier, ma3 parameters, ma3 ownerProducer, ma3 state) {
        super(0);
        this.this$0 = fragment;
        this.$qualifier = null;
        this.$parameters = null;
        this.$ownerProducer = ownerProducer;
        this.$state = null;
    }
}
