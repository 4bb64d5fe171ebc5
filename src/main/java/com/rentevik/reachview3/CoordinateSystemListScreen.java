package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The coordinate system list, opened by the project wizard's coordinate system row (a system) or
 * vertical row (the vertical part of a compound system).
 */
public final class CoordinateSystemListScreen extends FragmentProvider {
    public final CRSListSelectionMode mode;

    public CoordinateSystemListScreen(CRSListSelectionMode mode) {
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        Fragment fragment = new CoordinateSystemListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(CoordinateSystemListFragment.PICKER_MODE, mode);
        fragment.setArguments(arguments);
        return fragment;
    }
}
