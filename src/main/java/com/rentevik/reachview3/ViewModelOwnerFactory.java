package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the store owner for ViewModelLazyInitializer. Every invoke creates a new
 * ViewModelStore.
 */
public final class ViewModelOwnerFactory extends Lambda implements Function0 {
    public final BaseFragment $this_injectViewModel;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.$this_injectViewModel;
        return new ViewModelStore(fragment.l(), fragment);
    }

    public ViewModelOwnerFactory(BaseFragment fragment) {
        super(0);
        this.$this_injectViewModel = fragment;
    }
}
