/*
 * Lazily resolves an EventChannel2 from the context holder's engine, using the stored qualifier
 * and parameters. DeviceSettingsFragment wraps it in a synchronized lazy with the
 * "DeviceScannerEvent" qualifier, so the lookup runs once per fragment.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class EventSubjectLazy extends Lambda implements Function0 {
    public final BaseFragment $this_fragmentScopeViewModelLazy;
    public final ContextHolder $contextHolder;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        ContextHolder contextHolder = this.$contextHolder;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The lookup is by the EventChannel2 class, and the fragment casts the result back to
        // EventChannel2.
        return contextHolder.getEngine().get(KotlinClasses.of(EventChannel2.class), qualifier, parameters);
    }

    public EventSubjectLazy(BaseFragment fragment, ContextHolder contextHolder, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_fragmentScopeViewModelLazy = fragment;
        this.$contextHolder = contextHolder;
        this.$qualifier = qualifier;
        this.$parameters = null;
    }
}
