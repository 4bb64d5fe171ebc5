package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

/** The baud-rate row: the view the menu opens at and the text showing the rate. */
public final class SerialConnectionViews {
    public final View spinner;
    public final TextView textView;

    public SerialConnectionViews(View spinner, TextView textView) {
        this.spinner = spinner;
        this.textView = textView;
    }

    public View getSpinner() {
        return spinner;
    }

    public TextView getTextView() {
        return textView;
    }
}
