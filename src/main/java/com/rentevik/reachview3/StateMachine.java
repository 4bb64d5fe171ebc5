package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Reducer for the survey point list. It maps import events to actions and actions to effects.
 */
public final class StateMachine extends ReducerBase {
    public final SurveyPointsLoader effectHandler;
    public final SurveyPointEventHandler eventSource;

    public StateMachine(SurveyPointsLoader effectHandler, SurveyPointEventHandler eventSource) {
        // Starts from a default list state with a reset event.
        super(new SurveyPointListState(false, null, null, 7), new ImportEvent.ResetEvent(null, 1));
        this.effectHandler = effectHandler;
        this.eventSource = eventSource;
    }

    @Override
    public List<Reducer<SurveyPointAction, SurveyPointListState>> reducers() {
        // Both reducers are returned in this fixed order.
        return Arrays.asList(new Reducer[]{this.effectHandler, this.eventSource});
    }

    @Override
    public BaseAction actionFor(BaseEvent baseEvent) {
        ImportEvent event = (ImportEvent) baseEvent;
        if (event instanceof ImportEvent.ResetEvent) {
            return new SurveyPointAction.Reset(((ImportEvent.ResetEvent) event).value);
        }
        if (event instanceof ImportEvent.SearchEvent) {
            return new SurveyPointAction.Search(((ImportEvent.SearchEvent) event).value);
        }
        if (event instanceof ImportEvent.PointSelectedEvent) {
            return new SurveyPointAction.SelectPoint(((ImportEvent.PointSelectedEvent) event).point);
        }
        if (event instanceof ImportEvent.RenameEvent) {
            return new SurveyPointAction.Rename(((ImportEvent.RenameEvent) event).value);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public BaseEffect effectFor(BaseAction baseAction) {
        SurveyPointAction action = (SurveyPointAction) baseAction;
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
        if (action instanceof SurveyPointAction.ResultReady) {
            return new SurveyPointEffect.ReturnResult(((SurveyPointAction.ResultReady) action).value);
        }
        if (action instanceof SurveyPointAction.ErrorRaised) {
            return new SurveyPointEffect.ShowError(((SurveyPointAction.ErrorRaised) action).value);
        }
        if (action instanceof SurveyPointAction.MessageRaised) {
            return new SurveyPointEffect.ShowMessage(((SurveyPointAction.MessageRaised) action).value);
        }
        // An unlisted action subtype fails loudly instead of being ignored.
        throw new NoWhenBranchMatchedException();
    }
}
