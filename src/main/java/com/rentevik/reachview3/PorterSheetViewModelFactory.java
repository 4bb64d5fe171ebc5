/*
 * A zero-argument lambda that resolves a PorterViewModel for the fragment through
 * CollectionUtils.resolveViewModel. Qualifier, parameters and defaults are stored as null
 * regardless of the constructor arguments, so only the fragment and ownerFactory differ between
 * instances.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class PorterSheetViewModelFactory extends Lambda implements Function0 {
    public final BaseSheetFragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 ownerFactory;
    public final Function0 defaults;

    public PorterSheetViewModelFactory(BaseSheetFragment fragment, Qualifier qualifier, Function0 parameters, Function0 ownerFactory, Function0 defaults) {
        super(0);
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
        this.ownerFactory = ownerFactory;
        this.defaults = null;
    }

    @Override
    public Object invoke() {
        return CollectionUtils.resolveViewModel(fragment, qualifier, parameters, ownerFactory, ClassReference.forClass(PorterViewModel.class), defaults);
    }
}
