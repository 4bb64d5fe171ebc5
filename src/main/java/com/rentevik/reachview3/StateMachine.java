/*
 * Reducer for the survey point list. toAction translates UI events into actions, and reduce maps
 * each action to a side effect. The effect handler and the event source run as middlewares, in
 * that order. Reset, search, select and rename actions produce no effect here. Result, error and
 * message actions become the matching effects that carry their value.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class StateMachine extends ReducerBase {
    public final SurveyPointsLoader effectHandler;
    public final SurveyPointEventHandler eventSource;

    public StateMachine(SurveyPointsLoader effectHandler, SurveyPointEventHandler eventSource) {
        // Starts with an initial list state and a reset event passed to ReducerBase.
        super(new SurveyPointListState(false, null, null, 7), new SurveyEvent2.ResetEvent(null, 1));
        this.effectHandler = effectHandler;
        this.eventSource = eventSource;
    }

    @Override
    public List<Reducer<SurveyPointAction, SurveyPointListState>> getMiddlewares() {
        // The middleware order is fixed: the effect handler comes first and the event source
        // second.
        return Arrays.asList(new Reducer[]{this.effectHandler, this.eventSource});
    }

    @Override
    public Action2 toAction(ImportEvent baseEvent) {
        ImportEvent event = (ImportEvent) baseEvent;
        // Each of the four event types maps to the action of the same kind and carries its value
        // or point over unchanged.
        if (event instanceof SurveyEvent2.ResetEvent) {
            return new SurveyPointAction.Reset(((SurveyEvent2.ResetEvent) event).value);
        }
        if (event instanceof SurveyEvent2.SearchEvent) {
            return new SurveyPointAction.Search(((SurveyEvent2.SearchEvent) event).value);
        }
        if (event instanceof SurveyEvent2.PointSelectedEvent) {
            return new SurveyPointAction.SelectPoint(((SurveyEvent2.PointSelectedEvent) event).point);
        }
        if (event instanceof SurveyEvent2.RenameEvent) {
            return new SurveyPointAction.Rename(((SurveyEvent2.RenameEvent) event).value);
        }
        // Any other event subclass throws NoWhenBranchMatchedException, so a new event type needs
        // a branch here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ReducerEffect reduce(Action2 baseAction) {
        SurveyPointAction action = (SurveyPointAction) baseAction;
        // These four input actions yield None; whatever they do happens outside this method.
        if (action instanceof SurveyPointAction.Reset) {
            return SurveyPointEffect.None.INSTANCE;
        }
        if (action instanceof SurveyPointAction.Search) {
            return SurveyPointEffect.None.INSTANCE;
        }
        if (action instanceof SurveyPointAction.SelectPoint) {
            return SurveyPointEffect.None.INSTANCE;
        }
        if (action instanceof SurveyPointAction.Rename) {
            return SurveyPointEffect.None.INSTANCE;
        }
        // Actions raised with results, errors or messages carry their value straight into the
        // corresponding effect.
        if (action instanceof SurveyPointAction.ResultReady) {
            return new SurveyPointEffect.ReturnResult(((SurveyPointAction.ResultReady) action).value);
        }
        if (action instanceof SurveyPointAction.ErrorRaised) {
            return new SurveyPointEffect.ShowError(((SurveyPointAction.ErrorRaised) action).value);
        }
        if (action instanceof SurveyPointAction.MessageRaised) {
            return new SurveyPointEffect.ShowMessage(((SurveyPointAction.MessageRaised) action).value);
        }
        // As in toAction, an unhandled action type fails with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
