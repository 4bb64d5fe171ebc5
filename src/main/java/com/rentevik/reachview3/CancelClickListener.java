/*
 * Shared dialog button listener that cancels the dialog that was clicked. It holds no state, so
 * any builder can reuse INSTANCE.
 */
package com.rentevik.reachview3;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE;

    static {
        CancelClickListener cancelClickListener = new CancelClickListener();
        INSTANCE = cancelClickListener;
    }

    public CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
