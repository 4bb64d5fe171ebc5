/*
 * Feeds the fragment's geoid download bus lazy with a fresh resolve through the holder's engine on
 * each invoke. The fragment reads the resolved ActionBus's value as a Function0 and runs it when a
 * grid download event arrives.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * Resolves an ActionBus chosen by the given qualifier. The given parameters are passed on to
 * resolution.
 */
public final class GeoidDownloadBusProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final ContextHolder holder;
    public final DependencyQualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return holder.getEngine()
                .resolve(ClassReference.kotlinClass(ActionBus.class), qualifier, parameters);
    }

    public GeoidDownloadBusProvider(BaseFragment fragment, ContextHolder holder,
            DependencyQualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.holder = holder;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
