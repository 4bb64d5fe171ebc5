/*
 * Zero-argument function that shows the grid download bottom sheet through the host's dialog
 * manager, tagged with the sheet class's simple name, and returns Unit. If the sheet is null,
 * nothing is shown.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReportFailureAction extends Lambda implements Function0 {

    public final CoordinateSystemListFragment host;
    public final GridDownloadBottomSheet fragment;

    @Override
    public Object invoke() {
        BaseDialogFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.show(host.getDialogManager(), GridDownloadBottomSheet.class.getSimpleName());
        }
        return Unit.INSTANCE;
    }

    public ReportFailureAction(CoordinateSystemListFragment coordinateSystemListFragment, GridDownloadBottomSheet gridDownloadBottomSheet) {
        super(0);
        this.host = coordinateSystemListFragment;
        this.fragment = gridDownloadBottomSheet;
    }
}
