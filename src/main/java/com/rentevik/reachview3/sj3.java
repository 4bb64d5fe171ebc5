/*
 * Holds an activity and its layout listener weakly, and on a() detaches the listener from the
 * activity's root content view and then drops both references.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Removes a keyboard watcher (pj3) from an activity's content again: a() unregisters it.
 */
public final class sj3 {
    /**
     * These are weak references, so neither the activity nor the listener is kept alive by this
     * object.
     */
    public final WeakReference<Activity> activity;
    public final WeakReference<pj3> listener;

    public sj3(Activity activity, pj3 listener) {
        this.activity = new WeakReference<>(activity);
        this.listener = new WeakReference<>(listener);
    }

    public void a() {
        Activity activity = this.activity.get();
        pj3 listener = this.listener.get();
        if (activity != null && listener != null) {
            // The first child of the content frame is the view it is removed from; with no child,
            // nothing is removed.
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (root != null) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
        // The references are cleared even when nothing was removed, so a later a() finds nulls and
        // does nothing.
        this.activity.clear();
        this.listener.clear();
    }
}
