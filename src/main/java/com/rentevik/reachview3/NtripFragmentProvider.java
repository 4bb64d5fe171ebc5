/*
 * A screen provider that creates a new NTRIP mount-point list fragment on each getFragment call,
 * passing the caster address and port through the fragment's arguments.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class NtripFragmentProvider extends FragmentProvider {
    public final String ntripAddress;
    public final int ntripPort;

    public NtripFragmentProvider(String ntripAddress, int ntripPort) {
        this.ntripAddress = ntripAddress;
        this.ntripPort = ntripPort;
    }

    @Override
    public Fragment getFragment() {
        String ntripAddress = this.ntripAddress;
        int ntripPort = this.ntripPort;
        Fragment fragment = new NtripMountPointListFragment();
        Bundle arguments = new Bundle();

        // A reader must use these exact keys, because Bundle yields null for a missing string and
        // 0 for a missing int.
        arguments.putString("ntrip address arg", ntripAddress);
        arguments.putInt("ntrip port arg", ntripPort);
        fragment.setArguments(arguments);
        Fragment result = fragment;
        return result;
    }
}
