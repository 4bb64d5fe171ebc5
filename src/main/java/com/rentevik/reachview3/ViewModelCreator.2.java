package com.rentevik.reachview3;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 ownerProducer;
    public final Function0 extrasProducer;

    /**
     * qualifier, parameters and extrasProducer are always stored as null, whatever is passed. Only
     * ownerProducer is kept.
     */
    public ViewModelCreator(BaseFragment baseFragment, Qualifier qualifier, Function0 parameters, Function0 ownerProducer, Function0 extrasProducer) {
        super(0);
        this.fragment = baseFragment;
        this.qualifier = null;
        this.parameters = null;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = null;
    }

    /**
     * Resolves IOChannelListViewModel on every call. The Lazy holding this creator caches the
     * result.
     */
    @Override
    public Object invoke() {
        return CollectionSizeKt.resolveViewModel(this.fragment, this.qualifier, this.parameters, this.ownerProducer,
                ClassReference.get(IOChannelListViewModel.class), this.extrasProducer);
    }
}
