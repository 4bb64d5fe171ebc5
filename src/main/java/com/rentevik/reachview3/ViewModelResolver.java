package com.rentevik.reachview3;

import android.content.ComponentCallbacks;

public final class ViewModelResolver extends LambdaBase implements Supplier0 {
    public final ComponentCallbacks componentCallbacks;
    public final ValueProvider valueQualifier;
    public final Supplier0 parameterFactory;

    /**
     * The third argument is ignored, so parameterFactory is always null.
     */
    public ViewModelResolver(ComponentCallbacks fragment, ValueProvider componentCallbacks, Supplier0 function0) {
        super(0);
        this.componentCallbacks = fragment;
        this.valueQualifier = componentCallbacks;
        this.parameterFactory = null;
    }

    /**
     * The view model of type clazz for a fragment, made from the fragment's own scope and kept in
     * the ViewModelStore of the owner that ownerProducer gives (a93.J under this name).
     */
    public static <T> T resolve(androidx.fragment.app.Fragment fragment, Object qualifier, Object state, Object ownerProducer, kotlin.reflect.KClass<T> clazz, Object parameters) {
        return KoinHelpers.viewModel(KoinHelpers.scopeOf(fragment), fragment, (ScopeQualifier) qualifier, ownerProducer, clazz, parameters);
    }

    @Override
    public final Object invoke() {
        // Looks up the EventChannel2 in the root scope under the given qualifier.
        return CollectionSizeKt.containerOf(componentCallbacks).scopeRegistry.rootScope().get(ClassRefs.of(EventChannel2.class), valueQualifier, parameterFactory);
    }
}
