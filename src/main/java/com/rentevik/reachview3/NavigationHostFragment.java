/*
 * Container fragment whose instances are tagged with the class's canonical name, start on
 * FragmentFactory.INSTANCE and navigate inside R.id.base_container with a router that takes each
 * screen's fragment from its FragmentProvider.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class NavigationHostFragment extends BaseContainerFragment {
    public static final NavigationHostFragment Companion = null;
    public static final NavigationHostFragment INSTANCE = null;
    /**
     * Set once in the static block; empty only if the class has no canonical name.
     */
    public static final String fragmentTag;

    public static final NavigationHostFragment newInstance() {
        NavigationHostFragment fragment = new NavigationHostFragment();
        Bundle bundle = new Bundle();
        // The container name travels in the arguments bundle under containerNameKey.
        bundle.putString(containerNameKey, fragmentTag);
        fragment.B0(bundle);
        return fragment;
    }

    @Override
    public BackTarget createStartScreen() {
        return FragmentFactory.INSTANCE;
    }

    @Override
    public ResultsListener createRouter() {
        return new FragmentNavigator(v0(), r(), R.id.base_container) {
            @Override
            public Fragment createFragment(FragmentProvider screen) {
                return screen.getFragment();
            }
        };
    }

    static {
        String canonicalName = NavigationHostFragment.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "";
        }

        fragmentTag = canonicalName;
    }
}
