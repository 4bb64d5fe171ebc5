/*
 * Zero-argument function that fetches an EventChannel2 from a holder's dependency engine.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class EventBusProvider extends LambdaBase implements Function0 {
    public final ContextHolder component;
    public final BottomSheetFragment fragment;
    public final ValueProvider qualifier;
    public final Function0 parameters;

    public EventBusProvider(BottomSheetFragment fragment, ContextHolder contextHolder, ValueProvider valueProvider, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.component = contextHolder;
        this.qualifier = valueProvider;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // Looks the channel up by class with the qualifier and parameters fixed at construction.
        // GridDownloadBottomSheet wraps this in a synchronized lazy, so the lookup happens at most
        // once, on first use.
        return this.component.getEngine().get(KotlinClasses.of(EventChannel2.class), this.qualifier, this.parameters);
    }
}
