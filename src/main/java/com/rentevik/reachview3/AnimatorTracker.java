/*
 * Animator listener that adds each animator to its owner's currentAnimators when it starts and,
 * when it ends, removes it from both that collection and the shared animators map.
 */
package com.rentevik.reachview3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorTracker extends AnimatorListenerAdapter {
    public final SimpleMap animators;
    public final AnimatorHost owner;

    public AnimatorTracker(AnimatorHost owner, SimpleMap map) {
        this.owner = owner;
        this.animators = map;
    }

    public void onAnimationStart(Animator animator) {
        this.owner.currentAnimators.add(animator);
    }

    public void onAnimationEnd(Animator animator) {
        this.animators.remove(animator);
        this.owner.currentAnimators.remove(animator);
    }
}
