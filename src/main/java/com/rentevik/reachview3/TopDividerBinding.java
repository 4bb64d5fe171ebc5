package com.rentevik.reachview3;

import android.view.View;

/**
 * Binds a top divider line; the line is its own root.
 */
public final class TopDividerBinding implements ViewBinding {
    public final View root;

    public TopDividerBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static TopDividerBinding bind(View rootView) {
        return new TopDividerBinding(rootView);
    }
}
