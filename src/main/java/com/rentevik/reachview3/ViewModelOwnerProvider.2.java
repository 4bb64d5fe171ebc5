package com.rentevik.reachview3;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public ViewModelOwnerProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Each call builds a new wrapper from the fragment's view-model store and the fragment itself.
     */
    @Override
    public Object invoke() {
        BaseFragment owner = this.fragment;
        return new ViewModelStore(owner.getViewModelStore(), owner);
    }

    public final BaseFragment fragment;
}
