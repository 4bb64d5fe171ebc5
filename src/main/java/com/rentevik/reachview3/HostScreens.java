package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The receiver scanner, first screen of the Receivers tab.
 */
public final class HostScreens extends FragmentProvider {
    public static final HostScreens startScreen = new HostScreens();

    private HostScreens() {
    }

    @Override
    public Fragment getFragment() {
        return new ScannerFragment();
    }
}
