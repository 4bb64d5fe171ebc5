package com.rentevik.reachview3;

import android.view.View;

/**
 * Binds the divider under a hint; the line is its own root.
 */
public final class HintDividerBinding implements ViewBinding {
    public final View root;

    public HintDividerBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static HintDividerBinding bind(View rootView) {
        return new HintDividerBinding(rootView);
    }
}
