package com.rentevik.reachview3;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binds the loading indicator of the project list (layout_loader); root and loader are the same
 * view.
 */
public final class LoaderBinding implements ViewBinding {
    public final RelativeLayout root;

    public final RelativeLayout loader;

    public LoaderBinding(RelativeLayout root, RelativeLayout loader) {
        this.root = root;
        this.loader = loader;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
