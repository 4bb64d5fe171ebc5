/*
 * Supplies a new NTRIP server wizard fragment instance on every getFragment call.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

public final class NtripServerWizardFragmentFactory extends FragmentProvider {
    @Override
    public Fragment getFragment() {
        NtripServerWizardFragment.Companion.getClass();
        return new NtripServerWizardFragment();
    }
}
