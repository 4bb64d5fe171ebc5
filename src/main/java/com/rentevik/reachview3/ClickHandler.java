/*
 * Handles three kinds of click on the NTRIP profile wizard, chosen by the mode given at
 * construction, with the wizard fragment passed in as owner. The fragment wires mode 0 to the back
 * arrow, mode 1 to the delete button and mode 2 to the mount point container. Mode 0 goes through
 * handleBackPress. Mode 1 opens a delete confirmation dialog. Mode 2 checks the address and port,
 * then pushes two events into the fragment's saveRelay in a fixed order.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        if (mode != 0) {
            boolean noErrors = false;
            if (mode != 1) {
                if (mode != 2) {
                    throw null;
                }
                // The presenter is null when p0 found no argument Bundle; then neither branch
                // below does anything, so the click has no effect.
                NtripProfileWizardPresenter ntripProfileWizardPresenter = ((NtripProfileWizardFragment) owner).presenter;
                if (ntripProfileWizardPresenter != null) {
                    // The errors of the form as it is now (the presenter's own are debounced).
                    ntripProfileWizardPresenter.check();
                    String addressError = ntripProfileWizardPresenter.addressError;
                    // An error counts as absent when it is null or when de3.h accepts it; both the
                    // address and the port error must be absent.
                    if (addressError == null || de3.h(addressError)) {
                        String portError = ntripProfileWizardPresenter.portError;
                        if (portError == null || de3.h(portError)) {
                            noErrors = true;
                        }
                    }
                    // FormStateChanged is pushed before MountPointClicked, so the store has the
                    // current form when the click reaches it.
                    if (noErrors) {
                        // The store opens the caster's list for the address and port as they are now.
                        ((NtripProfileWizardFragment) owner).saveRelay.b(new NtripWizardAction.FormStateChanged(NtripProfileWizardFragment.buildFormState((NtripProfileWizardFragment) owner, ((NtripProfileWizardFragment) owner).getViewBinding())));
                        ((NtripProfileWizardFragment) owner).saveRelay.b(WizardEvent.MountPointClicked.INSTANCE);
                        return;
                    }
                }
                // Reached when either field still has an error; the errors are shown on the form
                // and the list is not opened.
                NtripProfileWizardPresenter ntripProfileWizardPresenter2 = ((NtripProfileWizardFragment) owner).presenter;
                if (ntripProfileWizardPresenter2 != null) {
                    ntripProfileWizardPresenter2.showErrors();
                }
                return;
            }
            NtripProfileWizardFragment ntripProfileWizardFragment = (NtripProfileWizardFragment) owner;
            // Only Edit and Copy targets set profileId, so for a new profile the delete click
            // shows nothing.
            final String id = ntripProfileWizardFragment.profileId;
            if (id != null) {
                DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(LayoutInflater.from(ntripProfileWizardFragment.s()));
                dialogBinding.title.setText(ntripProfileWizardFragment.D(R.string.ntrip_profile_delete_dialog_title));
                // The message is formatted with the current text of the profile name field.
                dialogBinding.message.setText(ntripProfileWizardFragment.getString(R.string.ntrip_profile_delete_dialog_message,
                        ntripProfileWizardFragment.getViewBinding().profileNameInput.getText()));
                e92 builder = new e92(ntripProfileWizardFragment.x0(), R.style.AlertDialogTheme);
                builder.i(dialogBinding.root);
                builder.g(R.string.common_action_cancel, CancelDialogListener.INSTANCE);
                // Cancel uses the shared CancelDialogListener; delete gets a DeleteProfileListener
                // that holds the fragment and the id captured above.
                builder.h(R.string.common_action_delete, new DeleteProfileListener(ntripProfileWizardFragment, id));
                builder.f();
            }
            return;
        }
        ((NtripProfileWizardFragment) owner).handleBackPress();
    }

    public ClickHandler(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
