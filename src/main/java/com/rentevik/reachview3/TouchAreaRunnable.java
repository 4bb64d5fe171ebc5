package com.rentevik.reachview3;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Widens the touch area of a small view (the card's options icon) by the given margins, once it
 * has been laid out.
 */
public final class TouchAreaRunnable implements Runnable {
    public final View view;
    public final int bottom;
    public final int right;
    public final int left;
    public final int top;

    public TouchAreaRunnable(View view, int bottom, int right, int left, int top) {
        this.view = view;
        this.bottom = bottom;
        this.right = right;
        this.left = left;
        this.top = top;
    }

    @Override
    public void run() {
        Rect area = new Rect();
        view.getHitRect(area);
        area.top -= top;
        area.bottom += bottom;
        area.left -= left;
        area.right += right;
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).setTouchDelegate(new TouchDelegate(area, view));
        }
    }
}
