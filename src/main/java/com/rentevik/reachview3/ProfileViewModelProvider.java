/*
 * Supplier that resolves the NtripProfileListViewModel for a fragment. On each invoke it passes
 * the stored fragment, qualifier, parameters, owner producer and extras producer to a93.J,
 * together with the view model class from fc3.a.
 */
package com.rentevik.reachview3;

public final class ProfileViewModelProvider extends ub3 implements ma3 {
    public final ma3 extrasProducer;
    public final BaseFragment fragment;
    public final ma3 ownerProducer;
    public final ma3 parameters;
    public final aw3 qualifier;


    public ProfileViewModelProvider(BaseFragment baseFragment, aw3 qualifier, ma3 parameters, ma3 ownerProducer, ma3 extrasProducer) {
        super(0);
        this.fragment = baseFragment;
        this.qualifier = null;
        this.parameters = null;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = null;
    }

    @Override
    public Object invoke() {
        BaseFragment baseFragment = this.fragment;
        aw3 qualifier = this.qualifier;
        ma3 parameters = this.parameters;
        ma3 ownerProducer = this.ownerProducer;
        ma3 extrasProducer = this.extrasProducer;
        // Nothing is cached here; each invoke calls a93.J again.
        return a93.J(baseFragment, qualifier, parameters, ownerProducer, fc3.a(NtripProfileListViewModel.class), extrasProducer);
    }
}
