package com.rentevik.reachview3;

import android.content.DialogInterface;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

/**
 * The delete dialog's delete button in the profile list: the profile goes to the view model as a
 * Delete intent.
 */
public final class DeleteProfileClickListener implements DialogInterface.OnClickListener {
    public final NtripProfileListFragment fragment;
    public final NTRIPProfile profile;

    public DeleteProfileClickListener(NtripProfileListFragment fragment, NTRIPProfile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.profileAddRelay.b(new NtripProfileListIntent.Delete(profile));
        dialog.dismiss();
    }
}
