/*
 * Builds an NTRIP profile wizard fragment. Its arguments carry the client target under "wizard
 * mode" and the edit mode under "ntrip profile list mode", and each call makes a new fragment and
 * bundle.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class WizardFragmentFactory extends FragmentProvider {
    public final NtripClientTarget clientTarget;
    public final NtripClientEditMode editMode;

    public WizardFragmentFactory(NtripClientTarget ntripClientTarget, NtripClientEditMode ntripClientEditMode) {
        this.clientTarget = ntripClientTarget;
        this.editMode = ntripClientEditMode;
    }

    @Override
    public Fragment getFragment() {
        NtripClientTarget ntripClientTarget = this.clientTarget;
        NtripClientEditMode ntripClientEditMode = this.editMode;

        Fragment ntripProfileWizardFragment = new NtripProfileWizardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("wizard mode", ntripClientTarget);
        bundle.putParcelable("ntrip profile list mode", ntripClientEditMode);
        // The arguments are attached before the fragment is returned, so the caller always
        // receives a fully configured fragment.
        ntripProfileWizardFragment.setArguments(bundle);
        return ntripProfileWizardFragment;
    }
}
