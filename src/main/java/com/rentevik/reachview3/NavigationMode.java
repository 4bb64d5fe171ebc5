package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The simple system report screen, opened when the simple report is chosen and generated.
 */
public final class NavigationMode extends FragmentProvider {
    public static final NavigationMode DEFAULT = new NavigationMode();

    @Override
    public Fragment getFragment() {
        return new SystemReportFragment();
    }
}
