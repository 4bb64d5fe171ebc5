/*
 * Animates a ProgressBar's progress between two counts, rescaled onto the bar's own maximum.
 */
package com.rentevik.reachview3;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/** Moves a progress bar from one count to the next on a scale of max counts. */
public final class CountAnimation extends Animation {
    public final ProgressBar progressBar;
    public final float from;
    public final float to;

    public CountAnimation(ProgressBar progressBar, int from, int to, int max) {
        this.progressBar = progressBar;
        // With a bar max of 100 and max 4, the scale is 25, so counts 1 to 3 become 25 to 75; a
        // max of zero or less makes the scale 0.
        float scale = max > 0 ? (float) progressBar.getMax() / max : 0f;
        this.from = from * scale;
        this.to = to * scale;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear step truncated to int: halfway from 25 to 75 sets progress to 50.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
