package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * The point list's actions as its event handler sees them: a chosen point is handed on to the map.
 */
public interface SurveyPointEvent extends Action2 {

    class PointSelect extends SurveyPointAction {
        public final SurveyPoint point;

        public PointSelect(SurveyPoint point) {
            this.point = point;
        }
    }
}
