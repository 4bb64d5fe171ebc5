package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds the loading overlay (layout_loading); root and rootView are the same view.
 */
public final class LoadingProcessBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout rootView;

    public LoadingProcessBinding(FrameLayout root) {
        this.root = root;
        this.rootView = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static LoadingProcessBinding bind(View rootView) {
        return new LoadingProcessBinding((FrameLayout) rootView);
    }

    /**
     * Same as bind(View).
     */
    public static LoadingProcessBinding wrap(View rootView) {
        return bind(rootView);
    }
}
