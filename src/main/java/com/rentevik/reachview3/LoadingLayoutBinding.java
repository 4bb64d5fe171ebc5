package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds the loading overlay (layout_loading); the overlay is its own root.
 */
public final class LoadingLayoutBinding implements ViewBinding {
    public final FrameLayout root;

    public LoadingLayoutBinding(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static LoadingLayoutBinding bind(View rootView) {
        return new LoadingLayoutBinding((FrameLayout) rootView);
    }
}
