package com.rentevik.reachview3;

/**
 * Lazily resolves DeviceLogsViewModel for the fragment, scoped to the owner returned by
 * ownerProducer.
 */
public final class ViewModelInitializer extends LambdaBase implements NoArgFunction {
    public final BaseBottomSheetFragment fragment;
    public final ValueProvider provider;
    public final NoArgFunction parameters;
    public final NoArgFunction ownerProducer;
    public final NoArgFunction extras;

    @Override
    public Object invoke() {
        BaseBottomSheetFragment targetFragment = fragment;
        ValueProvider targetProvider = provider;
        NoArgFunction targetParameters = parameters;
        NoArgFunction targetOwnerProducer = ownerProducer;
        NoArgFunction targetExtras = extras;

        // The view model class is fixed here whatever fragment is passed in. provider, parameters
        // and extras always reach this call as null.
        return CollectionUtils.resolveViewModel(targetFragment, targetProvider, targetParameters, targetOwnerProducer,
                ClassReflection.kotlinClass(DeviceLogsViewModel.class), targetExtras);
    }

    public ViewModelInitializer(BaseBottomSheetFragment fragment, ValueProvider provider, NoArgFunction parameters, NoArgFunction ownerProducer, NoArgFunction extras) {
        super(0);
        // Only the fragment and the owner producer are kept; the other parts are always null.
        this.fragment = fragment;
        this.provider = null;
        this.parameters = null;
        this.ownerProducer = ownerProducer;
        this.extras = null;
    }
}
