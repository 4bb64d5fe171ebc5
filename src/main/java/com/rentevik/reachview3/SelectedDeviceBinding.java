package com.rentevik.reachview3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the card of the selected receiver (layout_scanner_scanned_device).
 */
public final class SelectedDeviceBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SelectedDeviceBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static SelectedDeviceBinding bind(View rootView) {
        return new SelectedDeviceBinding((ConstraintLayout) rootView);
    }
}
