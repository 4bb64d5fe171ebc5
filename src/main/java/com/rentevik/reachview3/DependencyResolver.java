/*
 * Resolves an EventChannel2 from the Koin root scope of the given component, using the stored
 * qualifier, each time invoke runs; LoraAirDataRateAlertSheet uses it as the initializer of a lazy
 * value.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

public final class DependencyResolver extends LambdaBase implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // Nothing is cached here, so the caller wraps this resolver in a lazy to look the channel
        // up once.
        return CollectionSizeKt.getKoin(this.callbacks).getRootScope().get(ClassReference.getOrCreateKotlinClass(EventChannel2.class), this.qualifier, this.parameters);
    }

    public DependencyResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = null;
    }
}
