package com.rentevik.reachview3;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Base of the map screen's bottom panel controllers. Each controller lays out the panel for one
 * kind of bottom sheet; the map screen and its sheets call the hooks below, and a controller
 * overrides the ones it reacts to. Layout changes are animated with startAnimation.
 */
public abstract class BaseStateTransition {
    private final View root;

    public BaseStateTransition(View root) {
        this.root = root;
    }

    /**
     * Animates the layout changes made right after this call, over the panel's root. A null
     * transition means an AutoTransition of the given duration.
     */
    public final void startAnimation(long duration, Transition transition) {
        Transition used = transition;
        if (used == null) {
            used = new AutoTransition().setDuration(duration);
        }
        TransitionManager.beginDelayedTransition((ViewGroup) root, used);
    }

    /**
     * Default-argument form of startAnimation: bit 2 of mask replaces transition with null.
     */
    public static void startAnimation$default(BaseStateTransition controller, long duration, Transition transition, int mask, Object marker) {
        if ((mask & 2) != 0) {
            transition = null;
        }
        controller.startAnimation(duration, transition);
    }

    public final void beginTransition(long duration) {
        startAnimation(duration, null);
    }

    public void showCollapsed() {
    }

    public void showExpanded() {
    }

    public void hide() {
    }

    public void showFollowing() {
    }

    public void showFollowingAtDistance() {
    }

    public void showIdle() {
    }

    public void onBottomSheetShown() {
    }

    public void onBottomSheetHidden() {
    }

    public void onPointInfoOpened() {
    }
}
