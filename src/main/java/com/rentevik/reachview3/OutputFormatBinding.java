/*
 * Holds the views of the output format row: the checkbox, the selector and the text view for the
 * value, with root as the view the binding hands out.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The output format row that ClickListener reads.
 */
public class OutputFormatBinding implements ViewBinding {
    public final ViewGroup root;

    public final View showOutputFormatCheckbox;

    public final View outputFormatSelector;

    public final TextView outputFormatValue;

    public OutputFormatBinding(ViewGroup root, View showOutputFormatCheckbox,
            View outputFormatSelector, TextView outputFormatValue) {
        this.root = root;
        this.showOutputFormatCheckbox = showOutputFormatCheckbox;
        this.outputFormatSelector = outputFormatSelector;
        this.outputFormatValue = outputFormatValue;
    }

    /**
     * getRoot returns the same object stored in root, so both name the row's top view.
     */
    public ViewGroup getRoot() {
        return root;
    }
}
