/*
 * A dialog button handler that first closes the dialog and then pushes an ApplyClient event,
 * carrying the client settings captured at construction, into the fragment's action relay.
 */
package com.rentevik.reachview3;

import android.content.DialogInterface;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * "Apply": the receiver's NTRIP client settings go to the store as an Apply event.
 */
public final class ApplyClickListener implements DialogInterface.OnClickListener {
    public final NtripProfileWizardFragment fragment;
    public final Configuration.NTRIPClient client;

    public ApplyClickListener(NtripProfileWizardFragment fragment, Configuration.NTRIPClient client) {
        this.fragment = fragment;
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.actionRelay.b(new WizardEvent.ApplyClient(client));
    }
}
