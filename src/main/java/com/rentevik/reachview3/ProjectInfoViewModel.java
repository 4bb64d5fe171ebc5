/*
 * A Load action is sent through the middleware. The middleware subscribes to the project's points
 * and, on each emission, reads the project again and emits Loaded with it. The reducer then
 * replaces the state with that project. The state starts with no project, so the sheet is empty
 * until the first Loaded arrives.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Collections;
import java.util.List;

/**
 * The project info sheet's store: Load reads the project and reads it again whenever its points
 * change, so the sheet's point count follows collecting, importing and deleting points.
 */
public final class ProjectInfoViewModel extends ReducerBase {
    public final xz2 stateEvents;
    public final CompositeDisposable stateSubscription;

    public ProjectInfoViewModel() {
        // The initial state carries a null project until the first Loaded.
        super(new SurveyProjectInfoBottomSheetState(null), null);
        this.stateEvents = states;
        this.stateSubscription = disposables;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Every incoming event is cast, so an event that is not a ProjectInfoAction fails here
        // with a ClassCastException.
        return (ProjectInfoAction) event;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<SurveyProjectInfoBottomSheetState>() {
            @Override
            public SurveyProjectInfoBottomSheetState reduce(SurveyProjectInfoBottomSheetState state) {
                // Only Loaded changes the state; Load and anything else leave it as it is.
                return action instanceof ProjectInfoAction.Loaded
                        ? new SurveyProjectInfoBottomSheetState(((ProjectInfoAction.Loaded) action).project) : state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(new Reducer<ProjectInfoAction, SurveyProjectInfoBottomSheetState>() {
            @Override
            public io.reactivex.ObservableSource<? extends ProjectInfoAction> reduce(SurveyProjectInfoBottomSheetState state,
                    SurveyProjectInfoBottomSheetState newState, ProjectInfoAction action) {
                // A null result means the action starts no further work.
                if (!(action instanceof ProjectInfoAction.Load)) {
                    return null;
                }
                final String projectId = ((ProjectInfoAction.Load) action).projectId;
                Result<Throwable, Observable<List<com.rentevik.reachview3.entities.survey.SurveyPoint>>> points =
                        SurveyPointRepository.INSTANCE.getPoints(projectId);
                // If the points cannot be fetched, Load yields nothing and the sheet keeps its
                // current state.
                if (!(points instanceof Result.Success)) {
                    return null;
                }
                // The emitted points list is only a trigger. Each emission reads the whole project
                // again, so a change to the points yields one fresh Loaded.
                return ((xz2) ((Result.Success) points).value).flatMap(new Mapper<Object, io.reactivex.ObservableSource<ProjectInfoAction>>() {
                    @Override
                    public io.reactivex.ObservableSource<ProjectInfoAction> apply(Object changed) {
                        Result<Throwable, SurveyProject> project = Repositories.SurveyRepository.findProject(projectId);
                        // A project that can no longer be found emits nothing, so the sheet keeps
                        // the project it last showed.
                        return project instanceof Result.Success
                                ? xz2.just((ProjectInfoAction) new ProjectInfoAction.Loaded((SurveyProject) ((Result.Success) project).value))
                                : xz2.<ProjectInfoAction>empty();
                    }
                });
            }
        });
    }
}
