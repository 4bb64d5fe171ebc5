/*
 * A zero-argument lambda that fetches an ActionStore from the context holder's engine. The
 * constructor stores null for qualifier and parameters whatever is passed, so the lookup is always
 * unqualified and takes no parameters.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class PorterSheetDependencyFactory extends Lambda implements Function0 {
    public final BaseSheetFragment fragment;
    public final ContextHolder contextHolder;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PorterSheetDependencyFactory(BaseSheetFragment fragment, ContextHolder contextHolder, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.contextHolder = contextHolder;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        return this.contextHolder.getEngine().get(ClassReference.forClass(ActionStore.class), this.qualifier, this.parameters);
    }
}
