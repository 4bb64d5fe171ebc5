/*
 * Holds a view and four padding values captured when the runnable is built. When it runs, it
 * applies them to the view, so the runnable can be queued and run later.
 */
package com.rentevik.reachview3;

import android.view.View;

/**
 * Sets a view's padding once it is laid out.
 */
public final class InsetsRunnable implements Runnable {
    public final View view;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsRunnable(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        // Replaces all four padding sides at once with the stored values, which setPadding takes
        // in pixels.
        view.setPadding(left, top, right, bottom);
    }
}
