package com.rentevik.reachview3;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: closes the dialog and does nothing else.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
