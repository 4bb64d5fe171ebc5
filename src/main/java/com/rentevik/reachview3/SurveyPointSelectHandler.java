/*
 * When the points state carries a point and the fragment's survey mode is not stakeout, publishes
 * a select event with that point's id on the fragment's bottom sheet channel.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

public final class SurveyPointSelectHandler<T> implements Consumer {
    public final ProjectFragment fragment;

    public SurveyPointSelectHandler(ProjectFragment surveyFragment) {
        this.fragment = surveyFragment;
    }

    @Override
    public void accept(Object o) {
        PointsState change = (PointsState) o;
        SurveyPoint surveyPoint = change.point;
        // With no point, or in stakeout mode, nothing is published.
        if (surveyPoint != null && (SurveyMode) ProjectFragment.getSurveyModeFlow(this.fragment).getValue() != SurveyMode.STAKEOUT) {
            this.fragment.getBottomSheetType().publish(new UiEvent.Select(surveyPoint.getId()));
        }
    }
}
