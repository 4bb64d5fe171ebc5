package com.rentevik.reachview3;

import androidx.appcompat.app.ActionBar;

/**
 * An action bar that the window decor supplies (the theme asks for one), which a toolbar may not
 * replace.
 */
public final class y2 extends c2 {
    public y2(ActionBar bar) {
        super(bar);
    }
}
