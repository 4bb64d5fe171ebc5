package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * What the point info sheet asks for: EditPointTransition2Event opens the point editor for the
 * point (PointEditorFragment reads "projectId" and "pointId"). The other classes are the actions
 * of the sheet's store (CollectorStore): its events as actions (EmptyAction = load the point,
 * PairAction = edit, TextAction = the point was deleted, NoneAction = stake out) and the edits of
 * its state (SetPointAction, SetNameAction, SetFlagAction = stake-out possible).
 */
public abstract class PointInfoAction implements ImportEvent, Action2 {

    public static final class EditPointTransition2Event extends PointInfoAction {
        public final String projectId;
        public final String pointId;

        public EditPointTransition2Event(String projectId, String pointId) {
            this.projectId = projectId;
            this.pointId = pointId;
        }
    }

    public static final class EmptyAction extends PointInfoAction {
        public final String ui;

        public EmptyAction(String ui) {
            this.ui = ui;
        }
    }

    public static final class TextAction extends PointInfoAction {
        public final String text;

        public TextAction(String text) {
            this.text = text;
        }
    }

    public static final class PairAction extends PointInfoAction {
        public final String first;
        public final String second;

        public PairAction(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public static final class NoneAction extends PointInfoAction {
        public static final NoneAction INSTANCE = new NoneAction();
    }

    public static final class RefreshAction extends PointInfoAction {
        public static final RefreshAction INSTANCE = new RefreshAction();
    }

    public static final class ResetAction extends PointInfoAction {
        public static final ResetAction INSTANCE = new ResetAction();
    }

    public static final class CancelAction extends PointInfoAction {
        public static final CancelAction INSTANCE = new CancelAction();
    }

    public static final class SetPointAction extends PointInfoAction {
        public final SurveyPoint point;

        public SetPointAction(SurveyPoint point) {
            this.point = point;
        }
    }

    public static final class SetFlagAction extends PointInfoAction {
        public final boolean code;

        public SetFlagAction(boolean code) {
            this.code = code;
        }
    }

    public static final class SetNameAction extends PointInfoAction {
        public final String name;

        public SetNameAction(String name) {
            this.name = name;
        }
    }
}
