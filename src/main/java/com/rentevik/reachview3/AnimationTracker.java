/*
 * Keeps a list of int-array and ValueAnimator pairs and tracks which animator is the current one.
 * add wraps the array and animator together, registers the single shared end listener on that
 * animator, then appends the pair to entries. When any registered animator ends, the listener
 * clears currentAnimator only if it still points at that same animator. An older animation that
 * ends late therefore cannot clear a newer current one.
 */
package com.rentevik.reachview3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimationTracker {
    public TrackedAnimation current;
    public final ArrayList<TrackedAnimation> entries;
    public final Animator.AnimatorListener animatorListener;
    public ValueAnimator currentAnimator;

    public AnimationTracker() {
        this.entries = new ArrayList<TrackedAnimation>();
        this.current = null;
        this.currentAnimator = null;
        this.animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                if (AnimationTracker.this.currentAnimator == animator) {
                    AnimationTracker.this.currentAnimator = null;
                }
            }
        };
    }

    public void add(final int[] array, final ValueAnimator valueAnimator) {
        final TrackedAnimation trackedAnimation = new TrackedAnimation(array, valueAnimator);
        valueAnimator.addListener(animatorListener);
        entries.add(trackedAnimation);
    }

    public static class TrackedAnimation {
        public final int[] states;
        public final ValueAnimator animator;

        public TrackedAnimation(final int[] states, final ValueAnimator animator) {
            this.states = states;
            this.animator = animator;
        }
    }
}
