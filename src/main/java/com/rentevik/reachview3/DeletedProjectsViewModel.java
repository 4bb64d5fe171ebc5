package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * The bin's store (DeletedProjectsFragment): the projects in the bin, last deleted first.
 * SurveyProjectActionHandler does the work: Refresh watches the bin, Rename restores a project,
 * Query removes one for good and Cancel empties the bin (removed projects are deleted at the next
 * start).
 */
public final class DeletedProjectsViewModel extends ReducerBase {
    public final SurveyProjectActionHandler handler;

    public DeletedProjectsViewModel(SurveyProjectActionHandler handler) {
        super(ProjectsState.initial(), null);
        this.handler = handler;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        return ((DeletedProjectsFragment.Event) event).action;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<ProjectsState>() {
            @Override
            public ProjectsState reduce(ProjectsState state) {
                if (action instanceof SurveyProjectsAction.Loaded) {
                    List projects = ((SurveyProjectsAction.Loaded) action).projects;
                    return new ProjectsState(projects, false, projects.size());
                }
                if (action instanceof SurveyProjectsAction.Refresh) {
                    return new ProjectsState(state.projects, true, state.deletedCount);
                }
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(handler);
    }
}
