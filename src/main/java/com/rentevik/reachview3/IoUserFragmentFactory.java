/*
 * Builds an IOChannelListInputFragment for one IOResourceUser, handing the user to it as a
 * parcelable argument under the key "io user arg".
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

public final class IoUserFragmentFactory extends FragmentProvider {
    public final IOResourceUser ioResourceUser;

    public IoUserFragmentFactory(IOResourceUser ioResourceUser) {
        this.ioResourceUser = ioResourceUser;
    }

    @Override
    public Fragment getFragment() {
        IOChannelListInputFragment.Companion companion = IOChannelListInputFragment.COMPANION;
        IOResourceUser user = this.ioResourceUser;
        // When COMPANION is null the method ends in throw null, which raises a
        // NullPointerException instead of returning a fragment.
        if (companion != null) {
            Fragment fragment = new IOChannelListInputFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("io user arg", user);
            fragment.setArguments(bundle);
            return fragment;
        }
        throw null;
    }
}
