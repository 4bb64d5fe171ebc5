/*
 * Produces an ActionStore on each invoke by having the holder's engine resolve that class with the
 * stored qualifier and parameters. The fragment filters and maps its events into the presenter's
 * action stream.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class UserServiceProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final ContextHolder holder;
    public final DependencyQualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return holder.getEngine()
                .resolve(ClassReference.kotlinClass(ActionStore.class), qualifier, parameters);
    }

    public UserServiceProvider(BaseFragment fragment, ContextHolder holder,
            DependencyQualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.holder = holder;
        this.qualifier = null;
        this.parameters = null;
    }
}
