/*
 * Zero-argument function that resolves a GridDownloadViewModel for a fragment through
 * CollectionUtils.resolveViewModel. GridDownloadBottomSheet wraps it in a lazy and passes an
 * OwnerProducer.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelProvider extends LambdaBase implements Function0 {
    public final BottomSheetFragment fragment;
    public final ValueProvider qualifier;
    public final Function0 stateProducer;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    public ViewModelProvider(BottomSheetFragment fragment, ValueProvider valueProvider, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        // Only the fragment and the owner producer come from the arguments. The qualifier, state
        // producer and parameters are always null, whatever is passed.
        this.qualifier = null;
        this.stateProducer = null;
        this.ownerProducer = function02;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        // Each call resolves again with the stored values; caching is left to the lazy that wraps
        // this function.
        return CollectionUtils.resolveViewModel(this.fragment, this.qualifier, this.stateProducer, this.ownerProducer, KotlinClasses.of(GridDownloadViewModel.class), this.parameters);
    }
}
