/*
 * Supplies the MountpointViewModel when the fragment's lazy viewModel is first read, passing the
 * fragment, the store-owner producer and the target class to CollectionSizeKt.getViewModel.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final BaseFragment $this_injectViewModel;
    public final Qualifier $viewModelQualifier;
    public final Function0 $stateProducer;
    public final Function0 $viewModelStoreOwnerProducer;
    public final Function0 $parameters;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.$this_injectViewModel;
        Qualifier qualifier = this.$viewModelQualifier;
        Function0 stateProducer = this.$stateProducer;
        Function0 ownerProducer = this.$viewModelStoreOwnerProducer;
        Function0 parameters = this.$parameters;
        return CollectionSizeKt.getViewModel(fragment, qualifier, stateProducer, ownerProducer, ClassReference.of(MountpointViewModel.class), parameters);
    }

    public ViewModelLazyInitializer(BaseFragment fragment, Qualifier qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.$this_injectViewModel = fragment;
        // Only the fragment and the owner producer are kept; the qualifier, state producer and
        // parameters are stored as null whatever the caller passes, so getViewModel always
        // receives null for them.
        this.$viewModelQualifier = null;
        this.$stateProducer = null;
        this.$viewModelStoreOwnerProducer = ownerProducer;
        this.$parameters = null;
    }
}
