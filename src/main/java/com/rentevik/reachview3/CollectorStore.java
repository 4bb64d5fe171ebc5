package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps collector events to actions and actions to survey edits; the middlewares come from
 * getMiddlewares.
 */
public final class CollectorStore extends ReducerBase {
    public final CollectorMiddleware collectorMiddleware;
    public final MapMiddleware mapMiddleware;
    public final SessionMiddleware sessionMiddleware;

    @Override
    public List<Reducer<CollectorAction, CollectorState>> getMiddlewares() {
        // Always returned in this fixed order: collector, map, session.
        return Arrays.asList(new Reducer[]{collectorMiddleware, mapMiddleware, sessionMiddleware});
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        CollectorEvent collectorEvent = (CollectorEvent) event;
        CollectorAction action;
        // Every CollectorEvent subtype must be listed here; an unlisted one throws
        // NoWhenBranchMatchedException.
        if (collectorEvent instanceof CollectorEvent.EmptyEvent) {
            action = new CollectorAction.EmptyAction(((CollectorEvent.EmptyEvent) collectorEvent).ui);
        } else if (collectorEvent instanceof CollectorEvent.TextEvent) {
            action = new CollectorAction.TextAction(((CollectorEvent.TextEvent) collectorEvent).text);
        } else if (collectorEvent instanceof CollectorEvent.NoneEvent) {
            action = CollectorAction.NoneAction.INSTANCE;
        } else {
            if (!(collectorEvent instanceof CollectorEvent.PairEvent)) {
                throw new NoWhenBranchMatchedException();
            }

            CollectorEvent.PairEvent pairEvent = (CollectorEvent.PairEvent) collectorEvent;
            action = new CollectorAction.PairAction(pairEvent.first, pairEvent.second);
        }

        return action;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        CollectorAction collectorAction = (CollectorAction) action;
        SurveyEditAction effect;
        // Only SetPoint, SetFlag and SetName actions produce an edit; the other listed actions map
        // to NoOpEdit, and an unlisted subtype throws.
        if (collectorAction instanceof CollectorAction.EmptyAction || collectorAction instanceof CollectorAction.RefreshAction
                || collectorAction instanceof CollectorAction.NoneAction || collectorAction instanceof CollectorAction.PairAction
                || collectorAction instanceof CollectorAction.ResetAction || collectorAction instanceof CollectorAction.TextAction
                || collectorAction instanceof CollectorAction.CancelAction) {
            effect = SurveyEditAction.NoOpEdit.INSTANCE;
        } else if (collectorAction instanceof CollectorAction.SetPointAction) {
            effect = new SurveyEditAction.SetPointEdit(((CollectorAction.SetPointAction) collectorAction).point);
        } else if (collectorAction instanceof CollectorAction.SetFlagAction) {
            effect = new SurveyEditAction.SetFlagEdit(((CollectorAction.SetFlagAction) collectorAction).code);
        } else {
            if (!(collectorAction instanceof CollectorAction.SetNameAction)) {
                throw new NoWhenBranchMatchedException();
            }

            effect = new SurveyEditAction.SetNameEdit(((CollectorAction.SetNameAction) collectorAction).name);
        }

        return effect;
    }

    public CollectorStore(CollectorMiddleware collectorMiddleware, MapMiddleware mapMiddleware, SessionMiddleware sessionMiddleware) {
        // Starts from CollectorState(null, null, false, 7) and an EmptyEvent.
        super(new CollectorState(null, null, false, 7), new CollectorEvent.EmptyEvent(null, 1));
        this.collectorMiddleware = collectorMiddleware;
        this.mapMiddleware = mapMiddleware;
        this.sessionMiddleware = sessionMiddleware;
    }
}
