/*
 * Runs the collector sheet's state machine: toAction turns incoming events into actions, reduce
 * gives each action's new PointFormState, and the four reducers from getMiddlewares each see the
 * state before and after an action and may return follow-up actions. Three of them only forward by
 * action type (PointEffect, SurveyAction, Event) to the injected handlers and return null
 * otherwise. sheetEffects starts the collector on PointEffect.Start, starts a collection on Show,
 * and on Accept saves the collected point through save, answering with Saved and ProjectSelected.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

/**
 * The collector sheet's store (CollectorViewModelFactory builds it): the point form's effects
 * (PointEffectHandler: project, next name, stored settings), the collection (SurveyEffects over
 * the PointCollector) and the cancel/retry clicks (ActionEventHandler), each handed the actions and
 * the state it knows. Collect is refused while the collector is locked (no receiver, no solution,
 * or fix-only without a fix); a finished point is saved into the project on Accept (at once with
 * instant save), with its RMSE and the collection's metadata.
 */
public final class CollectorViewModel extends ReducerBase {
    public final PointEffectHandler pointEffects;
    public final SurveyEffects surveyEffects;
    public final ActionEventHandler actionEvents;

    /**
     * Hands PointEffect actions, with both form states, to PointEffectHandler.
     */
    public final Reducer<Action2, State> formRoute = new Reducer<Action2, State>() {
        @Override
        public io.reactivex.ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
            return action instanceof PointEffect ? pointEffects.reduce(state, newState, action) : null;
        }
    };

    /**
     * SurveyEffects works on the survey view of the form, so both states are converted with
     * toSurveyState before each SurveyAction is handed on.
     */
    public final Reducer<Action2, State> surveyRoute = new Reducer<Action2, State>() {
        @Override
        public io.reactivex.ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
            return action instanceof SurveyAction
                    ? surveyEffects.reduce(((PointFormState) state).toSurveyState(), ((PointFormState) newState).toSurveyState(), action)
                    : null;
        }
    };

    /**
     * Event values, the sheet's cancel and retry clicks, go to ActionEventHandler.
     */
    public final Reducer<Action2, State> actionRoute = new Reducer<Action2, State>() {
        @Override
        public io.reactivex.ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
            return action instanceof Event ? actionEvents.reduce(state, newState, action) : null;
        }
    };

    /** The sheet's own steps: start the collector, collect, time-left mode, accept and save. */
    public final Reducer<Action2, State> sheetEffects = new Reducer<Action2, State>() {
        @Override
        public io.reactivex.ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
            // Decisions read the state after the action, except Show, which checks the state
            // before it.
            PointFormState form = (PointFormState) newState;
            if (action instanceof PointEffect.Start) {
                return ActionResult.just(SurveyAction.Init.INSTANCE);
            } else if (action instanceof CollectorAction.Show) {
                PointFormState before = (PointFormState) state;
                // Returning null means no follow-up, so a Show while locked, collecting or holding
                // an unaccepted point is dropped.
                return before.isLocked() || before.isCollecting() || before.collected != null ? null : ActionResult.just(SurveyAction.Collect.INSTANCE);
            } else if (action instanceof CollectorAction.TogglePreview) {
                // Flips time-left mode: enabled now gives SetOption(false), disabled gives
                // SetOption(true).
                return ActionResult.just(new PointEffect.SetOption(!form.timerSettings.isTimeLeftModeEnabled()));
            } else if (action instanceof CollectorAction.Collected) {
                // With instant save the collected point is accepted at once, without a click on
                // the collecting layout.
                return form.timerSettings.isInstantSaveEnabled() ? ActionResult.just(CollectorAction.Accept.INSTANCE) : null;
            } else if (action instanceof CollectorAction.Accept) {
                // Accept with no collected point, or a save that finds no project or position,
                // yields no follow-up.
                String pointId = form.collected != null ? save(form) : null;
                // Saved makes the reducer clear the collected point and count it; ProjectSelected
                // re-sends the form's own project id.
                return pointId != null
                        ? ActionResult.merge(Arrays.asList(ActionResult.just(new CollectorAction.Saved(pointId)), ActionResult.just(new PointEffect.ProjectSelected(form.projectId))))
                        : null;
            } else if (action instanceof SurveyAction.SelectProject) {
                return ActionResult.just(new PointEffect.ProjectSelected(((SurveyAction.SelectProject) action).projectId));
            } else if (action instanceof SurveyAction.Message && form.projectId != null) {
                // a point changed elsewhere: the next name may change with it
                return ActionResult.just(new PointEffect.ProjectSelected(form.projectId));
            }
            return null;
        }
    };

    public CollectorViewModel(PointEffectHandler pointEffects, SurveyEffects surveyEffects, ActionEventHandler actionEvents) {
        super(new PointFormState(), CollectorAction.Show.INSTANCE);
        this.pointEffects = pointEffects;
        this.surveyEffects = surveyEffects;
        this.actionEvents = actionEvents;
    }

    /** Stores the collected point in the form's project; its id, or null when the project is gone. */
    public static String save(PointFormState form) {
        // Reads form.collected without a null check, so callers must pass a form holding a
        // collected point, as sheetEffects does.
        CollectedPoint point = form.collected;
        SurveyProject project = SurveyRepository.INSTANCE.findById(form.projectId).getOrNull();
        // A missing project or a point with no position stores nothing and returns null.
        if (project == null || point.position == null) {
            return null;
        }
        // The solution status is kept as its enum name, or null; name, description and antenna
        // height come from the form, the rest from the collected point.
        SurveyPointMetadata metadata = new SurveyPointMetadata(null, form.name, form.description,
                point.solutionStatus != null ? point.solutionStatus.name() : null, point.startDate, point.endDate, null,
                point.entryDate, point.basePosition, point.offset, point.rmse, form.antennaHeight, point.numberOfSatellites,
                point.estimatedPrecision, 1, null);
        SurveyPoint surveyPoint = new SurveyPoint(null, point.position.latitude, point.position.longitude, point.position.height,
                metadata, project, 1, null);
        // A Realm is opened for this one transaction and closed in finally, also when the
        // transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new RealmCopyTransaction(realm, surveyPoint));
        } finally {
            realm.close();
        }
        return surveyPoint.getId();
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Only Start and Cancel are translated; Start keeps its projectId and Cancel becomes the
        // shared SurveyAction.Cancel.
        if (event instanceof CollectorAction.Start) {
            return new PointEffect.Start(((CollectorAction.Start) event).projectId);
        } else if (event instanceof CollectorAction.Cancel) {
            return SurveyAction.Cancel.INSTANCE;
        }
        // Every other event is cast as it is; CollectorAction values pass because the class
        // implements Action2, while an event that is not an Action2 would throw
        // ClassCastException.
        return (Action2) event;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<PointFormState>() {
            @Override
            public PointFormState reduce(PointFormState state) {
                if (action instanceof PointEffect.Start) {
                    return state.withProject(((PointEffect.Start) action).projectId);
                } else if (action instanceof PointEffect.ProjectSelected) {
                    return state.withProject(((PointEffect.ProjectSelected) action).projectId);
                } else if (action instanceof PointEffect.NextPoint) {
                    return state.withNames(((PointEffect.NextPoint) action).name, ((PointEffect.NextPoint) action).description);
                } else if (action instanceof PointEffect.AntennaHeight) {
                    // Each settings action replaces one of fix-only flag, antenna height and timer
                    // settings and keeps the other two.
                    return state.withSettings(state.flagEnabled, ((PointEffect.AntennaHeight) action).height, state.timerSettings);
                } else if (action instanceof PointEffect.FixOnly) {
                    return state.withSettings(((PointEffect.FixOnly) action).enabled, state.antennaHeight, state.timerSettings);
                } else if (action instanceof PointEffect.TimerSettings) {
                    return state.withSettings(state.flagEnabled, state.antennaHeight, ((PointEffect.TimerSettings) action).settings);
                } else if (action instanceof SurveyAction.Collect) {
                    // A locked form ignores Collect; otherwise the stage becomes Collecting(0) and
                    // the live point is kept.
                    return state.isLocked() ? state : state.withStage(new CollectionStage.Collecting(0), state.point);
                } else if (action instanceof CollectorAction.StageChanged) {
                    CollectorAction.StageChanged changed = (CollectorAction.StageChanged) action;
                    // the idle position updates don't end a collection the receiver hasn't reported yet
                    if (changed.stage instanceof CollectionStage.Idle && state.isCollecting()) {
                        // Keeps the running stage and the earlier statistics and takes only the
                        // new position and solution status; the point's other fields stay null.
                        return state.withStage(state.stage, new CollectedPoint(changed.point.position, state.point != null ? state.point.statistics : null,
                                changed.point.solutionStatus, null, null, null, null, null, null, null, null, null, 4090));
                    }
                    return state.withStage(changed.stage, changed.point);
                } else if (action instanceof CollectorAction.Collected) {
                    // Ends the collection: the stage returns to Idle with the live point, the
                    // collected point waits for Accept, and savedCount is unchanged.
                    return state.withStage(CollectionStage.Idle.INSTANCE, state.point).withCollected(((CollectorAction.Collected) action).point, state.savedCount);
                } else if (action instanceof CollectorAction.Saved) {
                    return state.withCollected(null, state.savedCount + 1);
                } else if (action instanceof SurveyAction.Cancel) {
                    // Cancel both ends the collection and discards any unaccepted point.
                    return state.withStage(CollectionStage.Idle.INSTANCE, state.point).withCollected(null, state.savedCount);
                } else if (action instanceof CollectorViewEvent.TextPair) {
                    return state.withNames(((CollectorViewEvent.TextPair) action).first, ((CollectorViewEvent.TextPair) action).second);
                } else if (action instanceof SurveyAction.Message) {
                    return state.withMessage(((SurveyAction.Message) action).message);
                }
                // Actions with no case here, such as Show, TogglePreview and Accept, leave the
                // state as is; only the middlewares act on them.
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // The four reducers given to the base class, in this order.
        return Arrays.asList(formRoute, surveyRoute, actionRoute, sheetEffects);
    }
}
