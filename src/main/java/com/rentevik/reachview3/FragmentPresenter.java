/*
 * Reduces project-list actions into ProjectsState, handing the base class ProjectsState.initial()
 * and ProjectAction.Load, and lists ProjectListEffects as its only middleware. Incoming events are
 * cast straight to ProjectAction. Only a Loaded action changes the state; every other action
 * returns the state unchanged.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * The project list's store (PresentedProjectsFragment): its state is the projects outside the
 * bin and the bin's size; ProjectListEffects does the work.
 */
public class FragmentPresenter extends ReducerBase {
    public final ProjectListEffects effects;
    /**
     * This is the same object as the base class's states, cast to the typed stream;
     * stateSubscription likewise aliases disposables.
     */
    public final xz2<ProjectsState> stateEvents = (xz2<ProjectsState>) states;
    public final CompositeDisposable stateSubscription = disposables;

    public FragmentPresenter(ProjectListEffects effects) {
        super(ProjectsState.initial(), ProjectAction.Load.INSTANCE);
        this.effects = effects;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // The cast is unchecked, so an event that is not a ProjectAction throws ClassCastException
        // here.
        return (ProjectAction) event;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<ProjectsState>() {
            @Override
            public ProjectsState reduce(ProjectsState state) {
                if (action instanceof ProjectAction.Loaded) {
                    ProjectAction.Loaded loaded = (ProjectAction.Loaded) action;
                    // The whole state is rebuilt from the action rather than merged into the old
                    // one, and the middle argument is always false after a load.
                    return new ProjectsState(loaded.projects, false, loaded.deletedCount);
                }
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(effects);
    }
}
