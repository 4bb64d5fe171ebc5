/*
 * Screen provider that builds a fresh NtripProfileListFragment on each getFragment call, carrying
 * the edit mode it was created with.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class NtripProfileListFactory extends FragmentProvider {
    public final NtripClientEditMode profile;

    public NtripProfileListFactory(NtripClientEditMode profile) {
        this.profile = profile;
    }

    @Override

    public Fragment getFragment() {
        NtripProfileListFragment.Companion companion = NtripProfileListFragment.Companion;
        NtripClientEditMode mode = this.profile;
        if (companion == null) {
            throw null;
        }
        Fragment fragment = new NtripProfileListFragment();
        Bundle bundle = new Bundle();
        // The mode goes into the fragment's arguments as a Parcelable under this exact key, so it
        // survives fragment recreation.
        bundle.putParcelable("ntrip profile list mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }
}
