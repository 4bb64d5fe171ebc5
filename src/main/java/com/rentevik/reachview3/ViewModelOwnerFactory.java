/*
 * Each invoke wraps the fragment's own view model store together with the fragment, giving
 * ViewModelLazyInitializer the store owner used to resolve the mountpoint view model.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerFactory extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment $this_injectViewModel;

    @Override
    public Object invoke() {
        androidx.fragment.app.Fragment fragment = this.$this_injectViewModel;
        return new ViewModelStore(fragment.getViewModelStore(), fragment);
    }

    public ViewModelOwnerFactory(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.$this_injectViewModel = fragment;
    }
}
