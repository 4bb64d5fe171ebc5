package com.rentevik.reachview3;

/**
 * The profile wizard's cancel button in its delete dialog: closes the dialog.
 */
public final class CancelDialogListener extends DialogCancelListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();
}
