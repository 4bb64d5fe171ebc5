/*
 * Back target whose fragment is null unless a subclass overrides getFragment.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

public abstract class FragmentProvider extends BackTarget {

    public Fragment getFragment() {
        return null;
    }
}
