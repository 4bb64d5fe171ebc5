/*
 * Holds the views of a report row: its root ConstraintLayout and two text views. All three are set
 * once in the constructor and exposed as final fields.
 */
package com.rentevik.reachview3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReportRowBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout rootView;

    public ReportRowBinding(ConstraintLayout rootView, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
