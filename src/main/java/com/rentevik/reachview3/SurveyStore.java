/*
 * Reducer store for the survey screen: it turns stakeout import events into survey actions, and
 * survey actions into effects. It starts from a MapState whose four object arguments are null,
 * plus an initial PointSelectedEvent. It hands the six injected handlers to ReducerBase as its
 * middleware list. Both toAction and reduce accept only the subclasses they check and throw
 * NoWhenBranchMatchedException for anything else.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyStore extends ReducerBase {
    public final StatusTransitionHandler statusTransitionHandler;
    public final SurveyPointActionResolver surveyPointActionResolver;
    public final SurveyDataEffectHandler listReducer;
    public final SurveyEventRouter surveyEventRouter;
    public final SurveyFilterReducer filterReducer;
    public final SurveyMessageHandler selectionReducer;

    public SurveyStore(StatusTransitionHandler statusTransitionHandler, SurveyPointActionResolver surveyPointActionResolver, SurveyDataEffectHandler listReducer, SurveyEventRouter surveyEventRouter, SurveyFilterReducer filterReducer, SurveyMessageHandler selectionReducer) {
        super(new MapState(null, null, null, null, 15), new StakeoutEvent.PointSelectedEvent(null, 1));
        this.statusTransitionHandler = statusTransitionHandler;
        this.surveyPointActionResolver = surveyPointActionResolver;
        this.listReducer = listReducer;
        this.surveyEventRouter = surveyEventRouter;
        this.filterReducer = filterReducer;
        this.selectionReducer = selectionReducer;
    }

    @Override
    public ReducerEffect reduce(Action2 action2) {
        SurveyEvent surveyEvent = (SurveyEvent) action2;
        if (surveyEvent instanceof SurveyEvent.TextInput) {
            return SurveyEffect.NoEffect.INSTANCE;
        }
        if (surveyEvent instanceof SurveyEvent.NameChanged) {
            return SurveyEffect.NoEffect.INSTANCE;
        }
        if (surveyEvent instanceof SurveyEvent.DescriptionChanged) {
            return SurveyEffect.NoEffect.INSTANCE;
        }
        if (surveyEvent instanceof SurveyEvent.TextUpdate) {
            return new SurveyEffect.TextUpdateEffect(((SurveyEvent.TextUpdate) surveyEvent).value);
        }
        if (surveyEvent instanceof SurveyEvent.PairInput) {
            SurveyEvent.PairInput pairInput = (SurveyEvent.PairInput) surveyEvent;
            // Key and value are copied in the same order, so PairInput with key k and value v
            // becomes PairInputEffect(k, v).
            return new SurveyEffect.PairInputEffect(pairInput.key, pairInput.value);
        } else if (surveyEvent instanceof SurveyEvent.ItemSelected) {
            return SurveyEffect.NoEffect.INSTANCE;
        } else {
            if (surveyEvent instanceof SurveyEvent.StakeoutLoaded) {
                return SurveyEffect.NoEffect.INSTANCE;
            }
            if (surveyEvent instanceof SurveyEvent.StakeoutSelected) {
                return new SurveyEffect.StakeoutSelectedEffect(((SurveyEvent.StakeoutSelected) surveyEvent).value);
            }
            if (surveyEvent instanceof SurveyEvent.ClearRequest) {
                return SurveyEffect.NoEffect.INSTANCE;
            }
            if (surveyEvent instanceof SurveyEvent.DismissRequest) {
                return SurveyEffect.NoEffect.INSTANCE;
            }
            if (surveyEvent instanceof SurveyEvent.CodeInput) {
                return new SurveyEffect.CodeInputEffect(((SurveyEvent.CodeInput) surveyEvent).value);
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Action2 toAction(ImportEvent importEvent) {
        // The cast throws ClassCastException for any import event that is not a StakeoutEvent,
        // before any branch is checked.
        importEvent = (StakeoutEvent) importEvent;
        // Each stakeout event's value moves into a survey event. Point selection becomes
        // TextInput, next point becomes DescriptionChanged, previous point becomes NameChanged,
        // and dismissal becomes the shared ClearRequest with no value.
        if (importEvent instanceof StakeoutEvent.PointSelectedEvent) {
            return new SurveyEvent.TextInput(((StakeoutEvent.PointSelectedEvent) importEvent).value);
        }
        if (importEvent instanceof StakeoutEvent.NextPointEvent) {
            return new SurveyEvent.DescriptionChanged(((StakeoutEvent.NextPointEvent) importEvent).value);
        }
        if (importEvent instanceof StakeoutEvent.PreviousPointEvent) {
            return new SurveyEvent.NameChanged(((StakeoutEvent.PreviousPointEvent) importEvent).value);
        }
        if (importEvent instanceof StakeoutEvent.DismissEvent) {
            return SurveyEvent.ClearRequest.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public List<Reducer<SurveyEvent, MapState>> getMiddlewares() {
        // Arrays.asList returns a fixed-size list, built anew on each call, in the same handler
        // order as the constructor.
        return Arrays.asList(this.statusTransitionHandler, this.surveyPointActionResolver, this.listReducer, this.surveyEventRouter, this.filterReducer, this.selectionReducer);
    }
}
