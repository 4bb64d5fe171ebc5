/*
 * Store that turns incoming ActionBase events into PointInfoAction values and reduces those
 * actions into SurveyEditAction effects, using three middlewares supplied by the caller. toAction
 * only reshapes each event into the matching action and copies its payload. reduce picks an edit
 * effect by action type, and neither method reads the current state. Both methods cast their
 * argument first, so an argument of any other type throws ClassCastException before any branch
 * runs.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CollectorStore extends ReducerBase {
    public final CollectorMiddleware collectorMiddleware;
    public final MapMiddleware mapMiddleware;
    public final SessionMiddleware sessionMiddleware;

    @Override
    public List<Reducer<PointInfoAction, SurveyState>> getMiddlewares() {
        // Middlewares are listed in the order collector, map, session. Arrays.asList returns a
        // fixed-size list, so adding or removing entries throws.
        return Arrays.asList(new Reducer[]{collectorMiddleware, mapMiddleware, sessionMiddleware});
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        ActionBase collectorEvent = (ActionBase) event;
        PointInfoAction action;
        // Every ActionBase subtype must be listed here; an unlisted one throws
        // NoWhenBranchMatchedException.
        if (collectorEvent instanceof ActionBase.EmptyAction) {
            action = new PointInfoAction.EmptyAction(((ActionBase.EmptyAction) collectorEvent).value);
        } else if (collectorEvent instanceof ActionBase.TextAction) {
            action = new PointInfoAction.TextAction(((ActionBase.TextAction) collectorEvent).text);
        } else if (collectorEvent instanceof ActionBase.NoneAction) {
            action = PointInfoAction.NoneAction.INSTANCE;
        } else {
            if (!(collectorEvent instanceof ActionBase.PairAction)) {
                throw new NoWhenBranchMatchedException();
            }

            ActionBase.PairAction pairEvent = (ActionBase.PairAction) collectorEvent;
            action = new PointInfoAction.PairAction(pairEvent.first, pairEvent.second);
        }

        return action;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        PointInfoAction collectorAction = (PointInfoAction) action;
        SurveyEditAction effect;
        // Seven action kinds produce no edit. Only SetPointAction, SetFlagAction and SetNameAction
        // become edits, each carrying over its point, code or name.
        if (collectorAction instanceof PointInfoAction.EmptyAction || collectorAction instanceof PointInfoAction.RefreshAction
                || collectorAction instanceof PointInfoAction.NoneAction || collectorAction instanceof PointInfoAction.PairAction
                || collectorAction instanceof PointInfoAction.ResetAction || collectorAction instanceof PointInfoAction.TextAction
                || collectorAction instanceof PointInfoAction.CancelAction) {
            effect = SurveyEditAction.NoOpEdit.INSTANCE;
        } else if (collectorAction instanceof PointInfoAction.SetPointAction) {
            effect = new SurveyEditAction.SetPointEdit(((PointInfoAction.SetPointAction) collectorAction).point);
        } else if (collectorAction instanceof PointInfoAction.SetFlagAction) {
            effect = new SurveyEditAction.SetFlagEdit(((PointInfoAction.SetFlagAction) collectorAction).code);
        } else {
            // As in toAction, an action type missing from these checks throws
            // NoWhenBranchMatchedException.
            if (!(collectorAction instanceof PointInfoAction.SetNameAction)) {
                throw new NoWhenBranchMatchedException();
            }

            effect = new SurveyEditAction.SetNameEdit(((PointInfoAction.SetNameAction) collectorAction).name);
        }

        return effect;
    }

    public CollectorStore(CollectorMiddleware collectorMiddleware, MapMiddleware mapMiddleware, SessionMiddleware sessionMiddleware) {
        // Starts from SurveyState(null, null, false, 7) and an EmptyAction.
        super(new SurveyState(null, null, false, 7), new ActionBase.EmptyAction(null, 1));
        this.collectorMiddleware = collectorMiddleware;
        this.mapMiddleware = mapMiddleware;
        this.sessionMiddleware = sessionMiddleware;
    }
}
