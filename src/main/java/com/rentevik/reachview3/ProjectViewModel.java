package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

/**
 * The map screen's store. The screen's Initial intent becomes a ClearAction: the project id source
 * then feeds every project opened on "EventBusSurveyProjectId" in as a SetTextAction, the state
 * reducer loads the antenna settings and the project's points, and the action handler applies the
 * project's coordinate system and reads the rover symbol's presence.
 */
public final class ProjectViewModel extends ReducerBase {
    public final SurveyProjectIdSource projectIdSource;
    public final SurveyStateReducer stateReducer;
    public final SurveyActionHandler actionHandler;
    public final xz2 viewStates;
    public final CompositeDisposable intentDisposables;

    public ProjectViewModel(SurveyProjectIdSource projectIdSource, SurveyStateReducer stateReducer, SurveyActionHandler actionHandler) {
        super(new SurveySettingsState("", null, false, false, false), ViewState.Initial.INSTANCE);
        this.projectIdSource = projectIdSource;
        this.stateReducer = stateReducer;
        this.actionHandler = actionHandler;
        this.viewStates = states;
        this.intentDisposables = disposables;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        return SettingsAction.ClearAction.INSTANCE;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<SurveySettingsState>() {
            @Override
            public SurveySettingsState reduce(SurveySettingsState state) {
                return state.with((SettingsAction) action);
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Arrays.asList(projectIdSource, stateReducer, actionHandler);
    }
}
