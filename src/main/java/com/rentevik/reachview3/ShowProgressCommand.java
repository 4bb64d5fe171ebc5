package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The project list, first screen of the Survey tab: survey screens go back to it. It is made by
 * its class name, so the tab's container compiles without the screen.
 */
public final class ShowProgressCommand extends FragmentProvider {
    public static final ShowProgressCommand INSTANCE = new ShowProgressCommand();
    public static final ShowProgressCommand SCREEN = INSTANCE;

    private ShowProgressCommand() {
    }

    @Override
    public Fragment getFragment() {
        return new androidx.fragment.app.FragmentFactory().instantiate(ShowProgressCommand.class.getClassLoader(),
                "com.rentevik.reachview3.PresentedProjectsFragment");
    }
}
