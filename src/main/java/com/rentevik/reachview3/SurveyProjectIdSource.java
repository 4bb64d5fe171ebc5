package com.rentevik.reachview3;

/**
 * The project opened for the map ("EventBusSurveyProjectId"): from the map screen's ClearAction on,
 * each project id sent on the channel comes back as a SetTextAction.
 */
public final class SurveyProjectIdSource implements Reducer<SettingsAction, SurveySettingsState> {
    public final o53 projectIds;

    public SurveyProjectIdSource(o53 projectIds) {
        this.projectIds = projectIds;
    }

    @Override
    public io.reactivex.ObservableSource<? extends SettingsAction> reduce(SurveySettingsState state, SurveySettingsState newState, SettingsAction action) {
        if (action instanceof SettingsAction.ClearAction) {
            return projectIds.map(new FunctionApplyAdapter(StringToModelMapper.INSTANCE));
        }
        return null;
    }
}
