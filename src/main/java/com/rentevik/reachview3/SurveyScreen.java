package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The survey of an open project in the Survey tab's container (SurveyFragment, argument
 * "projectId"): it announces the project to the map, keeps the screen on and opens the survey's
 * screens; the map's Projects button goes back to the project list from it.
 */
public final class SurveyScreen extends FragmentProvider {
    public final String projectId;

    public SurveyScreen(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public Fragment getFragment() {
        Fragment survey = new SurveyFragment();
        Bundle arguments = new Bundle();
        arguments.putString("projectId", projectId);
        survey.setArguments(arguments);
        return survey;
    }
}
