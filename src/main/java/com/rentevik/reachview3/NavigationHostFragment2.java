/*
 * A container fragment whose start screen comes from HostScreens and whose router places each
 * screen's fragment into the base container view. newInstance records the class's canonical name
 * under the container-name key in the arguments bundle.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class NavigationHostFragment2 extends BaseContainerFragment {

    public static final NavigationHostFragment2 INSTANCE = null;
    public static final NavigationHostFragment2 EMPTY = null;
    public static final String TAG;

    public static final NavigationHostFragment2 newInstance() {
        NavigationHostFragment2 fragment = new NavigationHostFragment2();
        Bundle arguments = new Bundle();
        arguments.putString(containerNameKey, TAG);
        fragment.B0(arguments);

        return fragment;
    }

    @Override
    public BackTarget createStartScreen() {
        return HostScreens.startScreen;
    }

    @Override
    public ResultsListener createRouter() {
        // Each destination is built by asking the screen provider for its fragment, so the
        // navigator itself creates nothing.
        return new FragmentNavigator(v0(), r(), R.id.base_container) {
            @Override
            public Fragment createFragment(FragmentProvider screen) {
                return screen.getFragment();
            }
        };
    }

    static {
        // getCanonicalName returns null for local or anonymous classes, and the fallback keeps TAG
        // non-null.
        String canonicalName = NavigationHostFragment2.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "";
        }
        TAG = canonicalName;
    }
}
