package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds the loading overlay (layout_loading); the overlay is its own root.
 */
public final class LoadingViewBinding implements ViewBinding {
    public final FrameLayout root;

    public LoadingViewBinding(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static LoadingViewBinding bind(View rootView) {
        return new LoadingViewBinding((FrameLayout) rootView);
    }
}
