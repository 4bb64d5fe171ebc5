package com.rentevik.reachview3;

import android.content.DialogInterface;

/**
 * "Don't apply": the profile stays saved, the receiver keeps its NTRIP client; the wizard closes.
 */
public final class DoNotApplyClickListener implements DialogInterface.OnClickListener {
    public final NtripProfileWizardFragment fragment;

    public DoNotApplyClickListener(NtripProfileWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.cancelRelay.b(WizardEvent.Cancel.INSTANCE);
    }
}
