package com.rentevik.reachview3;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar that is to become the action bar (applied by m2.g). c is the window callback the
 * window keeps until then.
 */
public final class v2 extends c2 {
    public final Toolbar toolbar;
    public final Window.Callback c;

    public v2(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        super(null);
        this.toolbar = toolbar;
        this.c = windowCallback;
        toolbar.setTitle(title);
    }
}
