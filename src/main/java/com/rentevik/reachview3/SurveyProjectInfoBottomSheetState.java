package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * The project info sheet's state: the project shown (null until loaded).
 */
public final class SurveyProjectInfoBottomSheetState implements State {
    public final SurveyProject project;

    public SurveyProjectInfoBottomSheetState(SurveyProject project) {
        this.project = project;
    }
}
