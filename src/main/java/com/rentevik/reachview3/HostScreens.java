package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The receiver scanner, first screen of the Receivers tab. It is made by its class name, so the
 * tab's container compiles without the screen (which itself uses the main activity).
 */
public final class HostScreens extends FragmentProvider {
    public static final HostScreens startScreen = new HostScreens();

    private HostScreens() {
    }

    @Override
    public Fragment getFragment() {
        return new androidx.fragment.app.FragmentFactory().instantiate(HostScreens.class.getClassLoader(),
                "com.rentevik.reachview3.ScannerFragment");
    }
}
