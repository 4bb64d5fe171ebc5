/*
 * Deferred step of a fragment shared-element transition. When run, it passes the in and out
 * fragments, the pop flag and the SimpleMap to SharedElementTransitions.callSharedElementStartEnd
 * with a final false argument. If a view was supplied, it then asks the TransitionImpl helper to
 * write that view's on-screen bounds into the Rect given at construction. The Rect is filled in
 * place, so whoever holds it reads the new bounds after run returns.
 */
package com.rentevik.reachview3;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final TransitionImpl helper;
    public final Fragment inFragment;
    public final boolean isPop;
    public final Fragment outFragment;
    public final Rect sharedElementRect;
    public final SimpleMap transaction;
    public final View view;

    public FragmentTransitionRunnable(Fragment inFragment, Fragment outFragment, boolean isPop, SimpleMap transaction, View view, TransitionImpl helper, Rect rect) {
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.transaction = transaction;
        this.view = view;
        this.helper = helper;
        this.sharedElementRect = rect;
    }

    @Override // java.lang.Runnable
    public void run() {
        SharedElementTransitions.callSharedElementStartEnd(this.inFragment, this.outFragment, this.isPop, this.transaction, false);
        View view = this.view;
        // The view may be null; in that case the shared Rect is left as it was.
        if (view != null) {
            this.helper.getBoundsOnScreen(view, this.sharedElementRect);
        }
    }
}
