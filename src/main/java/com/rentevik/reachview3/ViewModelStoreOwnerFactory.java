/*
 * Produces an owner reference that pairs the fragment's ViewModelStore with the fragment itself.
 * PointEditorFragment uses it as the store owner when it resolves its view model.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerFactory extends Lambda implements Function0 {
    public final BaseFragment fragment;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        // The store is read at each invoke, so it comes from the fragment at the moment the view
        // model is first resolved.
        return new ViewModelOwnerRef(fragment.getViewModelStore(), fragment);
    }

    public ViewModelStoreOwnerFactory(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
