/*
 * Removes a global layout listener from the first child of an activity's content view, then drops
 * both references. Both are held weakly, so this object keeps neither alive; if either has been
 * collected, a() skips the removal and only clears.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class LayoutListenerDetacher implements tj3 {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public LayoutListenerDetacher(Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }

    @Override
    public void a() {
        Activity activity = this.activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listenerRef.get();
        if (!(activity == null || onGlobalLayoutListener == null)) {
            View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        // Cleared in every case, so a repeated call finds null and does nothing.
        this.activityRef.clear();
        this.listenerRef.clear();
    }
}
