package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The collector settings (how collecting a point stops: manually or after a time), opened in the
 * Survey tab's container from the collector sheet's settings button (it sends Retry).
 */
public final class StopSurveyCommand extends FragmentProvider {
    public static final StopSurveyCommand INSTANCE = new StopSurveyCommand();

    private StopSurveyCommand() {
    }

    @Override
    public Fragment getFragment() {
        return new ModeSettingsFragment();
    }
}
