package com.rentevik.reachview3;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/**
 * The interpolators of the text field caption animations: FADE for the opacity (linear), SLIDE
 * for the movement (fast out, slow in).
 */
public final class Interpolators {
    public static final TimeInterpolator FADE = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator SLIDE = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;

    private Interpolators() {
    }
}
