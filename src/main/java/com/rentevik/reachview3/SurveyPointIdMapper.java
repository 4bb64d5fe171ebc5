package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * Maps the selected survey point, if any, to an event carrying its id.
 */
public final class SurveyPointIdMapper<T, R> implements Mapper {
    public static final SurveyPointIdMapper instance = new SurveyPointIdMapper();

    @Override
    public Object apply(Object input) {
        SelectedPointState state = (SelectedPointState) input;
        SurveyPoint point = state.point;
        // A null point gives the shared Cleared event, otherwise Selected with its id. Any input
        // other than SelectedPointState fails the cast.
        return point != null ? ActionResult.just(new PointSelectionEvent.Selected(point.getId())) : ActionResult.just(PointSelectionEvent.Cleared.INSTANCE);
    }
}
