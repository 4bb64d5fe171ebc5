package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * Supplies this fragment's ViewModelStore as owner, so the view model lives as long as the
 * fragment, not the activity.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;

    public ViewModelOwnerProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new ViewModelOwnerInfo(this.fragment.getViewModelStore(), this.fragment);
    }
}
