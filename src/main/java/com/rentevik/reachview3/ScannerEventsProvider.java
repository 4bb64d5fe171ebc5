/*
 * Supplies the event channel by asking the Koin root scope for EventChannel2 with the stored
 * qualifier. The scanner bottom sheet passes the DeviceScannerEvent qualifier and wraps this
 * provider in a synchronized lazy.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

public final class ScannerEventsProvider extends Lambda implements Function0 {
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
                .get(ClassReference.get(EventChannel2.class), qualifier, parameters);
    }

    // The lookup always runs without parameters.
    public ScannerEventsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = null;
    }
}
