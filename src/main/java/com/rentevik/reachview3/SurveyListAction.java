package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * A change to a project's point list: PointAdded carries the point that was added.
 */
public abstract class SurveyListAction implements Action2 {

    public static final class PointAdded extends SurveyListAction {
        public final SurveyPoint point;

        public PointAdded(SurveyPoint point) {
            this.point = point;
        }
    }
}
