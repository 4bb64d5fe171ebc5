/*
 * Reacts to survey point list events by publishing a change for the selected point on the
 * point-change channel. It never returns a follow-up action.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

public final class SurveyPointEventHandler implements EventHandler {
    public final EventChannel2<SurveyPointChange> channel;

    public SurveyPointEventHandler(EventChannel2<SurveyPointChange> surveyPointListChangeEventChannel) {
        this.channel = surveyPointListChangeEventChannel;
    }

    @Override
    public ActionResult handle(State state, State state2, Action2 event) {
        SurveyPointListState state3 = (SurveyPointListState)state;
        SurveyPointListState state4 = (SurveyPointListState)state2;
        SurveyPointEvent surveyPointEvent = (SurveyPointEvent)event;
        // Only PointSelect events publish, and each change carries the selected point with a true
        // flag; other events publish nothing.
        if (surveyPointEvent instanceof SurveyPointEvent.PointSelect) {
            SurveyPoint point = ((SurveyPointEvent.PointSelect) surveyPointEvent).point;
            this.channel.publish(new SurveyPointChange(point, true));
        }
        return null;
    }
}
