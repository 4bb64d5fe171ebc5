package com.rentevik.reachview3;

import android.view.View;

/**
 * The content of the cards of CardsBinding.
 */
public final class CardContentBinding implements ViewBinding {
    public final View root;

    public CardContentBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
