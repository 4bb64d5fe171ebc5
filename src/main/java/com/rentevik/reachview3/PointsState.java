package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * What the survey map shows as selected: the selected point (null for none) and whether the
 * camera follows it. The callers' mask (the arguments left to their defaults) changes nothing:
 * the given values are kept.
 */
public class PointsState {
    public final SurveyPoint point;
    public final boolean followPoint;

    public PointsState(SurveyPoint point, boolean followPoint, int mask) {
        this.point = point;
        this.followPoint = followPoint;
    }
}
