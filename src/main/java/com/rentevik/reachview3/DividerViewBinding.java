package com.rentevik.reachview3;

import android.view.View;

/**
 * Binds a divider line; the line is root and rootView.
 */
public final class DividerViewBinding implements ViewBinding {
    public final View root;

    public final View rootView;

    public DividerViewBinding(View root) {
        this.root = root;
        this.rootView = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static DividerViewBinding bind(View rootView) {
        return new DividerViewBinding(rootView);
    }
}
