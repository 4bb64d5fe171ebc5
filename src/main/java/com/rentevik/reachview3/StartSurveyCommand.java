package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * The antenna wizard (pole height and receiver model), opened in the Survey tab's container from
 * the map's antenna height button and the collector sheet's antenna row (both send Cancel).
 */
public final class StartSurveyCommand extends FragmentProvider {
    public static final StartSurveyCommand INSTANCE = new StartSurveyCommand();

    private StartSurveyCommand() {
    }

    @Override
    public Fragment getFragment() {
        return new AntennaWizardFragment();
    }
}
