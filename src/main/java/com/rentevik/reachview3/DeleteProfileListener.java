package com.rentevik.reachview3;

import android.content.DialogInterface;

/**
 * The wizard's delete dialog's delete button: the profile's delete goes to the store.
 */
public final class DeleteProfileListener implements DialogInterface.OnClickListener {
    public final NtripProfileWizardFragment fragment;
    public final String id;

    public DeleteProfileListener(NtripProfileWizardFragment fragment, String id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.actionRelay.b(new WizardEvent.Delete(id));
        dialog.dismiss();
    }
}
