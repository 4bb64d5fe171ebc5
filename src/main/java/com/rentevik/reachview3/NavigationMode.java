package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * The simple system report screen (SystemReportFragment, opened by name), shown when the simple
 * report is chosen and generated.
 */
public final class NavigationMode extends FragmentProvider {
    public static final NavigationMode DEFAULT = new NavigationMode();

    @Override
    public Fragment getFragment() {
        return new FragmentFactory().instantiate(NavigationMode.class.getClassLoader(), "com.rentevik.reachview3.SystemReportFragment");
    }
}
