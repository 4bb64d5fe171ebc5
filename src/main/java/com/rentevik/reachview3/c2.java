package com.rentevik.reachview3;

import androidx.appcompat.app.ActionBar;

/**
 * An action bar as m2 holds it.
 */
public class c2 {
    public final ActionBar bar;

    public c2(ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Called when the bar is about to be replaced. The replacement itself (m2.g) releases the old
     * bar through the delegate, so nothing is left to do here.
     */
    public void i() {
    }
}
