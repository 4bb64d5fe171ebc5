package com.rentevik.reachview3;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The format picked in the menu is shown in the format row. */
public final class FormatSelectionHandler implements Function1<String, Unit> {
    public final TextView selectedFormatView;

    public FormatSelectionHandler(TextView selectedFormatView) {
        this.selectedFormatView = selectedFormatView;
    }

    @Override
    public Unit invoke(String format) {
        selectedFormatView.setText(format);
        return Unit.INSTANCE;
    }
}
