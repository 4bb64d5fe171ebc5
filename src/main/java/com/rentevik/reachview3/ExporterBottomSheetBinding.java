/*
 * Holds the export sheet's root view, its four state layouts and its message text, which the
 * fragment finds by id in onViewCreated; getRoot returns the same root, and the fields are final,
 * so a different view needs a new binding.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the export sheet that ExportStateRenderer reads.
 */
public final class ExporterBottomSheetBinding implements ViewBinding {
    public final View root;

    public final View idleLayout;

    public final View loadingLayout;

    public final View exportingLayout;

    public final View errorLayout;

    public final TextView exportMessageText;

    public ExporterBottomSheetBinding(View root, View idleLayout, View loadingLayout,
            View exportingLayout, View errorLayout, TextView exportMessageText) {
        // Stores each reference as given; the four layouts share one type, so swapped arguments
        // would still compile.
        this.root = root;
        this.idleLayout = idleLayout;
        this.loadingLayout = loadingLayout;
        this.exportingLayout = exportingLayout;
        this.errorLayout = errorLayout;
        this.exportMessageText = exportMessageText;
    }

    public View getRoot() {
        return root;
    }
}
