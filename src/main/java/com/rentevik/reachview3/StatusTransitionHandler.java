/*
 * Reducer that answers a ClearRequest with a single DismissRequest action and returns null for any
 * other SurveyEvent. Both states are cast but otherwise unused.
 */
package com.rentevik.reachview3;

public final class StatusTransitionHandler implements Reducer {
    @Override
    public ActionResult reduce(State s, State s2, Action2 action2) {
        MapState mapState = (MapState) s;
        MapState mapState2 = (MapState) s2;
        // The action is cast to SurveyEvent before the type check, so a non-SurveyEvent action
        // throws ClassCastException.
        if ((SurveyEvent) action2 instanceof SurveyEvent.ClearRequest) {
            return ActionResult.just(SurveyEvent.DismissRequest.INSTANCE);
        }
        return null;
    }
}
