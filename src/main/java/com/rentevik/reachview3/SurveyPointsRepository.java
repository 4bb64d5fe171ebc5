package com.rentevik.reachview3;

/**
 * Deletes the point the point info sheet shows once the delete dialog is confirmed (TextAction with
 * the point id) and announces its id on "PointDeleted".
 */
public final class SurveyPointsRepository implements SessionMiddleware<PointInfoAction, SurveyState> {
    public final PointEvents events;

    public SurveyPointsRepository(PointEvents events) {
        this.events = events;
    }

    @Override
    public io.reactivex.ObservableSource<? extends PointInfoAction> reduce(SurveyState state, SurveyState newState, PointInfoAction action) {
        if (action instanceof PointInfoAction.TextAction) {
            String pointId = ((PointInfoAction.TextAction) action).text;
            if (SurveyPointRepository.INSTANCE.deleteById(pointId) instanceof Result.Success) {
                events.deleted.b(pointId);
            }
        }
        return null;
    }
}
