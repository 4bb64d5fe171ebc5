package com.rentevik.reachview3;

import android.view.View;

/**
 * The error hint of the scanner screen; the hint view is both root and errorContainer.
 */
public final class ErrorStateBinding implements ViewBinding {
    public final View root;

    public final View errorContainer;

    public ErrorStateBinding(View root) {
        this.root = root;
        this.errorContainer = root;
    }

    public View getRoot() {
        return root;
    }
}
