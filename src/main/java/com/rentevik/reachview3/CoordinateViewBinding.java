/*
 * Keeps the three views of a coordinate display, set once in the constructor; getRoot hands the
 * outer layout to whoever shows it.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the minus sign and the value of CoordinateView (view_all_coordinate).
 */
public final class CoordinateViewBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView minusSign;

    public final TextView value;

    public CoordinateViewBinding(LinearLayout root, TextView minusSign, TextView value) {
        this.root = root;
        this.minusSign = minusSign;
        this.value = value;
    }

    /**
     * Returns the same layout that was passed in at construction.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
