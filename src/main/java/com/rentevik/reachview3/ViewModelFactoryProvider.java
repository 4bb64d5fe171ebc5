/*
 * Builds a new ViewModelStore from the fragment's l() value and the fragment itself on each invoke
 * call; ProjectFragment passes it to ProjectViewModelProvider.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final BaseFragment fragment;

    @Override
    public Object invoke() {
        BaseFragment owner = this.fragment;
        return new ViewModelStore(owner.l(), owner);
    }

    public ViewModelFactoryProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
