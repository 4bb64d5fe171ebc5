/*
 * Zero-argument function that creates the TCP settings view model on demand; the fragment wraps it
 * in a lazy, so invoke runs on the first getViewModel call and resolves DeviceSettingsTcpViewModel
 * for the stored fragment and owner provider.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public ViewModelLazyInit(
            BaseFragment fragment, Qualifier qualifier, Function0 parametersProvider,
            Function0 ownerProvider, Function0 extrasProvider) {
        super(0);
        this.fragment = fragment;
        // Qualifier, parameters provider and extras provider are stored as null whatever is
        // passed; only fragment and owner provider keep their arguments.
        this.qualifier = null;
        this.parametersProvider = null;
        this.ownerProvider = ownerProvider;
        this.extrasProvider = null;
    }

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parametersProvider = this.parametersProvider;
        Function0 ownerProvider = this.ownerProvider;
        Function0 extrasProvider = this.extrasProvider;
        // The three null fields go to resolveViewModel as null.
        return CollectionSizeKt.resolveViewModel(fragment, qualifier, parametersProvider, ownerProvider, ClassReference.of(DeviceSettingsTcpViewModel.class), extrasProvider);
    }

    public final BaseFragment fragment;
    public final Qualifier qualifier;
    public final Function0 parametersProvider;
    public final Function0 ownerProvider;
    public final Function0 extrasProvider;
}
