/*
 * Deferred factory that resolves a PointEditorViewModel for a fragment through resolveViewModel,
 * passing its stored qualifier, parameters, owner producer and extras producer.
 * PointEditorFragment wraps it in a lazy, so resolution runs on first access. From the constructor
 * it keeps only the fragment and the owner producer; the qualifier, parameters and extras producer
 * fields are set to null.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class PointEditorViewModelFactory extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 ownerProducer;
    public final Function0 extrasProducer;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        // Asks for the PointEditorViewModel class. The owner producer that PointEditorFragment
        // passes yields that fragment's ViewModelStore.
        return CollectionSizeKt.resolveViewModel(
                fragment,
                qualifier,
                parameters,
                ownerProducer,
                KClassLookup.of(PointEditorViewModel.class),
                extrasProducer
        );
    }

    public PointEditorViewModelFactory(
            BaseFragment fragment,
            Qualifier qualifier,
            Function0 parameters,
            Function0 ownerProducer,
            Function0 paramsProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = null;
    }
}
