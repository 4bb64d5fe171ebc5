package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

/**
 * The output-format row of a channel screen: the view the format menu opens at, the text showing
 * the chosen format, and the view whose click opens the menu.
 */
public abstract class FormatViewHolder {
    public final View formatAnchor;
    public final TextView selectedFormatView;
    public final View formatField;

    public FormatViewHolder(View formatAnchor, TextView selectedFormatView, View formatField) {
        this.formatAnchor = formatAnchor;
        this.selectedFormatView = selectedFormatView;
        this.formatField = formatField;
    }
}
