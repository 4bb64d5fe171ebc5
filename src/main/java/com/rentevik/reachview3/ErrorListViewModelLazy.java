/*
 * Looks up an ErrorListViewModel from a ContextHolder's engine when invoked. The lookup is keyed
 * by the view model's class together with the stored qualifier and default provider.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;

public final class ErrorListViewModelLazy extends Lambda implements Function0 {
    @Nullable public final Qualifier qualifier;
    @NonNull public final BaseFragment fragment;
    @Nullable public final Function0 defaultProvider;
    @NonNull public final ContextHolder contextHolder;

    @Override
    @NonNull public final Object invoke() {
        return this.contextHolder.getEngine().get(KClassFactory.of(ErrorListViewModel.class), this.qualifier, this.defaultProvider);
    }

    /**
     * ImporterErrorListFragment passes itself both as the fragment and as the ContextHolder, so
     * the view model comes from that fragment's own engine.
     */
    public ErrorListViewModelLazy(@NonNull BaseFragment fragment, @NonNull ContextHolder viewModelComponent, @Nullable Qualifier qualifier, @Nullable Function0 defaultProvider) {
        super(0);
        this.fragment = fragment;
        this.contextHolder = viewModelComponent;
        this.qualifier = null;
        this.defaultProvider = null;
    }
}
