package com.rentevik.reachview3;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

/**
 * Animates the bounds of the views that change.
 */
public final class rh extends xh {
    @Override
    public Transition newTransition() {
        return new ChangeBounds();
    }
}
