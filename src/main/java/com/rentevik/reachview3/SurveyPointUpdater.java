package com.rentevik.reachview3;

/**
 * What the point info sheet's buttons start: Edit (PairAction of project and point id) opens the
 * point editor in the Survey tab, Stake out (NoneAction) switches the map to staking out the
 * sheet's point.
 */
public final class SurveyPointUpdater implements MapMiddleware<PointInfoAction, SurveyState> {
    public final EventChannels channels;
    public final ErrorListViewModel navigator;

    public SurveyPointUpdater(EventChannels channels, ErrorListViewModel navigator) {
        this.channels = channels;
        this.navigator = navigator;
    }

    @Override
    public io.reactivex.ObservableSource<? extends PointInfoAction> reduce(SurveyState state, SurveyState newState, PointInfoAction action) {
        if (action instanceof PointInfoAction.PairAction) {
            PointInfoAction.PairAction edit = (PointInfoAction.PairAction) action;
            if (navigator.findRouter(PointsRepository.SURVEY_ROUTER) != null) {
                navigator.navigate(new PointEditorScreen(edit.first, edit.second), PointsRepository.SURVEY_ROUTER);
            }
        } else if (action instanceof PointInfoAction.NoneAction && newState.point != null) {
            channels.events.b(new ModeCommand.Stakeout(newState.point.getId()));
        }
        return null;
    }
}
