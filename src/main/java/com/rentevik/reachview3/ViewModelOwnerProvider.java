/*
 * Supplies the view model owner for a fragment: each invoke wraps that fragment's current
 * ViewModelStore together with the fragment itself.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;

    public ViewModelOwnerProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BaseFragment owner = this.fragment;
        return new ViewModelStore(owner.getViewModelStore(), owner);
    }
}
