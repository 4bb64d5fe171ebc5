package com.rentevik.reachview3;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;

    public ViewModelFactoryProvider(BaseFragment baseFragment) {
        super(0);
        this.fragment = baseFragment;
    }

    /**
     * Each call builds a new wrapper around the fragment's store, with the fragment as owner.
     */
    @Override
    public Object invoke() {
        BaseFragment baseFragment = this.fragment;
        return new ViewModelStore(baseFragment.getViewModelStore(), baseFragment);
    }
}
