/*
 * Lazily fetches the ApiClient from the context holder's engine with the stored qualifier and
 * parameters. DeviceSettingsFragment keeps the result in a synchronized lazy, so one instance
 * supplies the scanner sheet's session.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ScopeViewModelLazy extends Lambda implements Function0 {
    public final BaseFragment $this_fragmentScopeViewModelLazy;
    public final ContextHolder $contextHolder;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        ContextHolder contextHolder = this.$contextHolder;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The lookup is by the ApiClient class; DeviceInfoClickListener casts the result back to
        // ApiClient.
        return contextHolder.getEngine().get(KotlinClasses.of(ApiClient.class), qualifier, parameters);
    }

    public ScopeViewModelLazy(BaseFragment fragment, ContextHolder contextHolder, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_fragmentScopeViewModelLazy = fragment;
        this.$contextHolder = contextHolder;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
