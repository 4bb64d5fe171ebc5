/*
 * Holds a ConstraintLayout root and two text views, a title and a value. The fields are final, so
 * pointing at other views needs a new binding.
 */
package com.rentevik.reachview3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CompactInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleView;

    public final TextView valueView;

    public CompactInfoBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.valueView = textView2;
    }
}
