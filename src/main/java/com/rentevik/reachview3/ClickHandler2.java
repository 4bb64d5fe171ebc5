/*
 * Click listener bound to a FormatViewHolder. Depending on kind, it either re-dispatches the click
 * to formatField or shows the OutputFormat names anchored at formatAnchor, passing the choice to a
 * FormatSelectionHandler that wraps selectedFormatView.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.configuration.OutputFormat;

public final class ClickHandler2 implements View.OnClickListener {

    // 0 forwards the click, 1 opens the output format chooser.
    public final int kind;
    /**
     * Both branches cast this to FormatViewHolder, so any other object makes onClick throw
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            } else {
                String[] items = OutputFormat.Companion.names();
                ViewUtils.showOptions(((FormatViewHolder) target).formatAnchor, items, 0, 0, new FormatSelectionHandler(((FormatViewHolder) target).selectedFormatView), 6);
            }
        } else {
            ((FormatViewHolder) this.target).formatField.performClick();
        }
    }

    public ClickHandler2(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
