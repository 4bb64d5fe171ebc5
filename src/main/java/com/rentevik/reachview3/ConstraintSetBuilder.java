package com.rentevik.reachview3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** A ConstraintSet under the calls the collector panel makes: a side's margin, and applying it. */
public final class ConstraintSetBuilder extends ConstraintSet {

    /** Sets the margin of the view's side (ConstraintSet.TOP = 3, BOTTOM = 4). */
    public void connect(int viewId, int side, int margin) {
        setMargin(viewId, side, margin);
    }

    public void applyTo(ConstraintLayout layout, boolean withCustomAttributes) {
        if (withCustomAttributes) {
            applyTo(layout);
        } else {
            applyToWithoutCustom(layout);
        }
    }
}
