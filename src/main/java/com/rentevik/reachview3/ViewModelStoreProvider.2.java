package com.rentevik.reachview3;

/**
 * Supplies the presenter's owner from this fragment's own ViewModelStore.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;

    @Override
    public Object invoke() {
        return new ViewModelStore(fragment.getViewModelStore(), fragment);
    }

    public ViewModelStoreProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
