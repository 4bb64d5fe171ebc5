package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * Closes the export sheet once the exported file has been offered for sharing.
 */
public final class ExportFinishedAction extends Lambda implements Function0 {
    public final ExporterBottomSheetFragment fragment;

    public ExportFinishedAction(ExporterBottomSheetFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.dismissDialog();
        return UnitValue.INSTANCE;
    }
}
