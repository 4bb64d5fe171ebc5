package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * A point chosen from the point list, sent on the "SelectedPoint" channel like the map's own
 * PointsState.
 */
public final class SurveyPointChange extends PointsState {
    public SurveyPointChange(SurveyPoint point, boolean followPoint) {
        super(point, followPoint, 0);
    }
}
