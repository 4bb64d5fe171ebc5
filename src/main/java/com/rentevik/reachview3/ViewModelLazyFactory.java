/*
 * Supplies the TroubleshootingViewModel on demand: when invoked, it asks Extensions.getViewModel
 * for that class, scoped to the stored fragment and owner provider.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyFactory extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 ownerProvider;
    public final Function0 extras;

    public ViewModelLazyFactory(BaseFragment fragment, Qualifier qualifier, Function0 parameters, Function0 ownerProvider, Function0 extras) {
        super(0);
        this.fragment = fragment;
        // Qualifier, parameters and extras are stored as null whatever is passed, so only the
        // fragment and owner provider affect the lookup.
        this.qualifier = null;
        this.parameters = null;
        this.ownerProvider = ownerProvider;
        this.extras = null;
    }

    @Override
    public Object invoke() {
        return Extensions.getViewModel(this.fragment, this.qualifier, this.parameters, this.ownerProvider, Reflection.getOrCreateKotlinClass(TroubleshootingViewModel.class), this.extras);
    }
}
