/*
 * Produces a GeoidFileCache on each invoke by having the holder's engine resolve that class with
 * the stored qualifier and parameters. The fragment hands it to PresentedProjectsAdapter as the
 * adapter's first constructor argument.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ProjectStoreProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final ContextHolder holder;
    public final DependencyQualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return holder.getEngine()
                .resolve(ClassReference.kotlinClass(GeoidFileCache.class), qualifier, parameters);
    }

    public ProjectStoreProvider(BaseFragment fragment, ContextHolder holder,
            DependencyQualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.holder = holder;
        this.qualifier = null;
        this.parameters = null;
    }
}
