package com.rentevik.reachview3;

import android.view.View;

/**
 * The system report row opens the report screen through the view model.
 */
public final class SystemReportClickListener implements View.OnClickListener {
    public final TroubleshootingFragment fragment;

    public SystemReportClickListener(TroubleshootingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.systemReportEvents.emit(TroubleshootingEvent.SystemReportClicked.INSTANCE);
    }
}
