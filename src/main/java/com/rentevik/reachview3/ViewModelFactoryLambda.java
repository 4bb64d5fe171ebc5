/*
 * When invoked, builds a ViewModelStore from the fragment's own view-model store and the fragment
 * itself; BluetoothSettingsFragment hands it to ViewModelLambda as defaultParameters.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryLambda extends LambdaBase implements Function0 {
    public final BaseFragment fragment;

    public ViewModelFactoryLambda(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment owner = this.fragment;
        return new ViewModelStore(owner.getViewModelStore(), owner);
    }
}
