package com.rentevik.reachview3;

import android.content.DialogInterface;

/**
 * The apply dialog dismissed: the receiver's client settings are no longer offered.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final NtripProfileWizardFragment fragment;

    public DialogDismissListener(NtripProfileWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.actionRelay.b(new WizardEvent.ClientOffered(null));
    }
}
