package com.rentevik.reachview3;

import android.view.View;

/** The edit-point dialog's cancel: closes it without handing anything back. */
public final class DismissClickListener implements View.OnClickListener {
    public final yc dialog;

    public DismissClickListener(yc dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.J0(false, false);
    }
}
