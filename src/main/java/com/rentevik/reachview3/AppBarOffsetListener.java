/*
 * Passes each frame of a ValueAnimator to an AppBarBackground as a Float; the stored AppBarLayout
 * is not read here.
 */
package com.rentevik.reachview3;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout layout;

    public final AppBarBackground listener;

    public AppBarOffsetListener(AppBarLayout layout, AppBarBackground listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does, or this cast fails.
        listener.applyAnimatedValue((Float)animation.getAnimatedValue());
    }
}
