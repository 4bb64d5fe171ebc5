package com.rentevik.reachview3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches the layout of an activity's content and tells the listener when the soft keyboard
 * appears or goes: the keyboard counts as shown while the visible part of the window is shorter
 * than the root view by more than 15% of the root view's height.
 */
public final class pj3 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final rj3 listener;
    private final Rect visibleFrame = new Rect();
    private boolean shown;

    public pj3(Activity activity, rj3 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (root == null) {
            return;
        }
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = root.getRootView().getHeight();
        boolean isShown = rootHeight - visibleFrame.height() > rootHeight * 0.15;
        if (isShown != shown) {
            shown = isShown;
            listener.a(isShown);
        }
    }
}
