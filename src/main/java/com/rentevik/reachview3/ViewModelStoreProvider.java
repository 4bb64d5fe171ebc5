/*
 * Each call wraps the fragment's current ViewModelStore, together with the fragment itself, in a
 * new ViewModelOwnerHolder.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final BaseFragment $this_viewShareModel;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.$this_viewShareModel;
        return new ViewModelOwnerHolder(fragment.getViewModelStore(), fragment);
    }

    public ViewModelStoreProvider(BaseFragment fragment) {
        super(0);
        this.$this_viewShareModel = fragment;
    }
}
