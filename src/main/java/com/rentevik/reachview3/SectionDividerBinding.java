package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds a section divider band; the band is its own root. It is a LinearBinding, so it also fills
 * the LinearBinding slot of ReceiverInfoBinding.
 */
public final class SectionDividerBinding extends LinearBinding {
    public SectionDividerBinding(LinearLayout root) {
        super(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is the whole binding, so nothing is looked up.
     */
    public static SectionDividerBinding bind(View rootView) {
        return new SectionDividerBinding((LinearLayout) rootView);
    }
}
