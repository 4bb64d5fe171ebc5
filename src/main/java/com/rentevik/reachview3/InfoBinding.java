package com.rentevik.reachview3;

import android.view.View;

/**
 * The content of the top card of CardPairHolder.
 */
public final class InfoBinding implements ViewBinding {
    public final View root;

    public InfoBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
