package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The Survey tab's navigation container. Its screens start at the project list. TAG is its
 * container name; SURVEY_KEY and ROUTER_KEY name its router for the survey screens.
 */
public final class Destinations extends BaseContainerFragment {
    public static final Destinations INSTANCE = null;
    public static final String TAG;
    public static final String SURVEY_KEY;
    public static final String ROUTER_KEY;

    public static final Destinations newInstance() {
        Destinations destinations = new Destinations();
        Bundle arguments = new Bundle();
        arguments.putString(containerNameKey, TAG);
        destinations.B0(arguments);
        return destinations;
    }

    @Override
    public BackTarget createStartScreen() {
        return ShowProgressCommand.SCREEN;
    }

    @Override
    public ResultsListener createRouter() {
        return new FragmentNavigator(v0(), r(), R.id.base_container) {
            @Override
            public Fragment createFragment(FragmentProvider screen) {
                return screen.getFragment();
            }
        };
    }

    static {
        String canonicalName = Destinations.class.getCanonicalName();
        TAG = canonicalName != null ? canonicalName : "";
        SURVEY_KEY = TAG;
        ROUTER_KEY = TAG;
    }
}
