package com.rentevik.reachview3;

import androidx.transition.Transition;

/**
 * A transition with its start delay (f) and duration (g) in milliseconds; -1 keeps the default.
 */
public abstract class xh {
    public long f = -1L;
    public long g = -1L;

    /** The transition itself, with the delay and duration set. */
    public final Transition create() {
        Transition transition = newTransition();
        if (f >= 0) {
            transition.setStartDelay(f);
        }
        if (g >= 0) {
            transition.setDuration(g);
        }
        return transition;
    }

    public abstract Transition newTransition();
}
