package com.rentevik.reachview3;

import android.view.View;

/**
 * Binds a thin divider line; the line is its own root. It is a ViewWrapper, so it also fills the
 * ViewWrapper slots of ReceiverInfoBinding.
 */
public final class DividerBinding extends ViewWrapper implements ViewBinding {
    public DividerBinding(View root) {
        super(root);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static DividerBinding bind(View rootView) {
        return new DividerBinding(rootView);
    }
}
