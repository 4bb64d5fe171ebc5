package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The owner of a sheet's view model: the sheet itself (its ViewModelStore and saved state).
 */
public final class ViewModelOwnerProducer extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new dv3(fragment.getViewModelStore(), fragment);
    }
}
