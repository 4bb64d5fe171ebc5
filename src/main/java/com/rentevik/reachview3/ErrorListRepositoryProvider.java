/*
 * Resolves the ConfigurationMapper view model for a fragment when invoked. It passes the stored
 * qualifier, parameter, scope and owner providers, with the ConfigurationMapper class, to
 * CollectionSizeKt.getViewModel.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;

public final class ErrorListRepositoryProvider extends Lambda implements Function0 {
    @Nullable public final Qualifier qualifier;
    @NonNull public final BaseFragment fragment;
    @Nullable public final Function0 parametersProvider;
    /**
     * Required scope provider. ImporterErrorListFragment supplies an ErrorListScopeProvider here,
     * which builds a ViewModelOwner from that fragment's own ViewModelStore.
     */
    @NonNull public final Function0 scopeProvider;
    @Nullable public final Function0 ownerProvider;

    @Override
    @NonNull public Object invoke() {
        return CollectionSizeKt.getViewModel(this.fragment, this.qualifier, this.parametersProvider, this.scopeProvider, KClassFactory.of(ConfigurationMapper.class), this.ownerProvider);
    }

    public ErrorListRepositoryProvider(@NonNull BaseFragment fragment,
                                @Nullable Qualifier qualifier, @Nullable Function0 parametersProvider,
                                @NonNull Function0 scopeProvider, @Nullable Function0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = null;
        this.parametersProvider = null;
        this.scopeProvider = scopeProvider;
        this.ownerProvider = null;
    }
}
