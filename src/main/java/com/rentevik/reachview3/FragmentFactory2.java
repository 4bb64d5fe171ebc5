/*
 * Singleton provider whose getFragment returns whatever NavigationHostFragment2.newInstance
 * produces.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

public final class FragmentFactory2 extends FragmentProvider {
    public static final FragmentFactory2 INSTANCE = new FragmentFactory2();

    @Override
    public Fragment getFragment() {
        return NavigationHostFragment2.newInstance();
    }
}
