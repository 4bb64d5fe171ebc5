package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The bin, opened from the bin row of the project list.
 */
public final class DeletedProjectsScreen extends FragmentProvider {
    public static final DeletedProjectsScreen INSTANCE = new DeletedProjectsScreen();

    private DeletedProjectsScreen() {
    }

    @Override
    public Fragment getFragment() {
        return new DeletedProjectsFragment();
    }
}
