/*
 * Holds a constraint-layout root and three text views as fixed references, set once by the
 * constructor, so callers reach those views without looking them up.
 */
package com.rentevik.reachview3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(ConstraintLayout root, TextView firstText, TextView secondText,
        TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
