package com.rentevik.reachview3;

import android.view.ViewGroup;

import androidx.transition.TransitionManager;

/**
 * Transition helper: a animates the next layout change of a scene root.
 */
public final class bi {
    private bi() {
    }

    public static void a(ViewGroup sceneRoot, xh transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition.create());
    }
}
