/*
 * Supplies an ApiClient by asking the Koin root scope for that type, using the qualifier and
 * parameters stored at construction. The scanner bottom sheet wraps it in a synchronized lazy, so
 * the lookup happens on first use.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

public final class ApiClientProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Each invoke repeats the lookup, and caching is left to the caller.
        return CollectionSizeKt.getKoin(callbacks).scopeRegistry.getRootScope()
                .get(ClassReference.get(ApiClient.class), qualifier, parameters);
    }

    // The lookup runs with the given qualifier and parameters.
    public ApiClientProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
