/*
 * A singleton provider that returns a new ProfileFragment on each call. It throws a
 * NullPointerException first if ProfileFragment.Companion is null.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

public final class FragmentFactory extends FragmentProvider {
    public static final FragmentFactory INSTANCE = new FragmentFactory();

    @Override
    public Fragment getFragment() {
        if (ProfileFragment.Companion == null) {
            throw null;
        }
        return new ProfileFragment();
    }
}
