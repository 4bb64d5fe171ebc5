/*
 * Resolves an ErrorListViewModel from the root scope of the Koin container found for the given
 * component callbacks, and passes the stored qualifier and parameter function on to that lookup.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;

public final class AnalyticsInjector extends LambdaBase implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    public final ValueProvider qualifier;
    public final NoArgFunction parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        ValueProvider valueProvider = this.qualifier;
        NoArgFunction parameterFunction = this.parameters;
        // The lookup runs again on every invoke call, so ProfileFragment keeps the result in a
        // lazy holder.
        return KoinHelper.koinFor(componentCallbacks).koin.getRootScope().get(ClassLookup.of(ErrorListViewModel.class), valueProvider, parameterFunction);
    }

    public AnalyticsInjector(ComponentCallbacks componentCallbacks, ValueProvider valueProvider, NoArgFunction parameterFunction) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
