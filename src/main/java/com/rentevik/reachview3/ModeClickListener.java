/*
 * Handles a click on SystemReportFragment2 by setting its started flag and pushing a
 * UiEvent2.Failure into its generateRelay, with DisplayMode.SIMPLE for mode 0 and DisplayMode.FULL
 * for mode 1. The owner must be a SystemReportFragment2, because both branches cast it.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            SystemReportFragment2 fragment = (SystemReportFragment2) this.owner;
            fragment.started = true;
            fragment.generateRelay.b(new UiEvent2.Failure(DisplayMode.FULL));
            return;
        }
        SystemReportFragment2 fragment = (SystemReportFragment2) this.owner;
        fragment.started = true;
        fragment.generateRelay.b(new UiEvent2.Failure(DisplayMode.SIMPLE));
    }

    public ModeClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
